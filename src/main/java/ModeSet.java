/*
 * Mode selection screen between the welcome menu and the game. Up and down move a cursor that
 * stops at 0 and 1. Fire stores the cursor as Game.mode, builds the Game on first use, restarts it
 * and switches the canvas to GAME. Paint redraws the whole screen with the chosen entry in red.
 */
import com.FeatherSnake.Canvas;

import javax.microedition.lcdui.Graphics;

public class ModeSet implements Canvas{
	private static final int STARTX=20;
	private static final int STARTY=64;
	private static final int GAP=32;
	private static final int VOLSTARTX=96;
	private static final int SOUNDSTARTY=62;
	private static final int MUSICSTARTY=95;
	private static final int VOLENDX=156;
	int select=0;
	MainCanvas mainCanvas;
	int bgX=4,bgY=4;
	ModeSet(MainCanvas mainCanvas){
		this.mainCanvas=mainCanvas;
	}
	/**
	 * keyCode is a MIDP game action. The cursor is clamped to 0..1 rather than wrapping.
	 */
	protected void keyPressed(int keyCode){
		switch(keyCode){
		case MainCanvas.UP:
			select--;
			if(select<0){
				select=0;
			}
			break;
		case MainCanvas.DOWN:
			select++;
			if(select>1){
				select=1;
			}
			break;
			
			case MainCanvas.FIRE:
				// Set before startGame is called below.
				Game.mode = select;
				if(mainCanvas.getIsGame() == false){
					mainCanvas.createGame();
				}
				// Called on every fire, including when the Game already exists from an earlier
				// round.
				mainCanvas.game.startGame();
				MainCanvas.changeCanvas(MainCanvas.GAME);
				
			break;
			default:break;
		}
	}
	public void paint(Graphics g){
    	
		if(select == 0)
		{
			
			g.setColor(255,255,255);
			g.setColor(0,0,0);
			g.fillRect(0,0, 176, 208);
			// Normal mode uses board2 as its background; timer mode below uses board.
			g.drawImage(Diamond.board2,0,0,Graphics.LEFT|Graphics.TOP);
			g.drawImage(Diamond.board1,0,0,Graphics.LEFT|Graphics.TOP);
			g.drawImage(Diamond.life,0,176,Graphics.LEFT|Graphics.TOP);
			g.setColor(255,0,0);
			g.drawString("NORMAL MODE",60,95,Graphics.LEFT|Graphics.TOP);
			g.setColor(255,255,255);
			g.drawString("TIMER MODE",60,110,Graphics.LEFT|Graphics.TOP);
			
		}
		if(select == 1)
		{
			g.setColor(255,255,255);
			g.setColor(0,0,0);
			g.fillRect(0,0, 176, 208);
			g.drawImage(Diamond.board,0,0,Graphics.LEFT|Graphics.TOP);
			g.drawImage(Diamond.board1,0,0,Graphics.LEFT|Graphics.TOP);
			g.drawImage(Diamond.life,0,176,Graphics.LEFT|Graphics.TOP);
			
			g.setColor(255,255,255);
			g.drawString("NORMAL MODE",60,95,Graphics.LEFT|Graphics.TOP);
			g.setColor(255,0,0);
			g.drawString("TIMER MODE",60,110,Graphics.LEFT|Graphics.TOP);
			
		}
		
		// The title is drawn after either branch so it sits on top of the background.
		g.setColor(255,255,255);
		g.drawString("MODE SETTING",60,80,Graphics.LEFT|Graphics.TOP);
    	
    }
   	
}
