/*
 * Options screen whose state is held by the flags isOption, setSound and isDefineKey. keyPressed
 * runs three blocks one after another on the same press, so a block that changes a flag must keep
 * the press from reaching the next one. The sound submenu passes true or false to
 * MySound.changeState. Key definition walks seven steps, binding the raw code of each press to a
 * slot through KeyDefines.defineKeys, and then returns to the top menu. paint draws the shared
 * background and then the part for whichever flag is set.
 */
import com.FeatherSnake.Canvas;
import com.orion.mid.MySound;

import javax.microedition.lcdui.Graphics;

public class Option1 implements Canvas{
	private static final int STARTX=20;
	private static final int STARTY=64;
	private static final int GAP=32;
	private static final int VOLSTARTX=96;
	private static final int SOUNDSTARTY=62;
	private static final int MUSICSTARTY=95;
	private static final int VOLENDX=156;
	int select=0;
	boolean ok=true;
	MainCanvas mainCanvas;
	private int menuSound;
	private static final int MENUSOUND=1;
    boolean setSound = false;
    boolean isDefineKey = false;
    int keyDefineStep=0;
    private int hiScore;
	boolean isOption = true;  
	Option1(MainCanvas mainCanvas){
		this.mainCanvas=mainCanvas;
	}
	/**
	 * keyCode is the game action and key is the raw key code. Key definitions store the raw
	 * code, so any key can be bound.
	 */
	protected void  keyPressed(int keyCode,int key){
		if(isOption){
			switch(keyCode){
			case MainCanvas.UP:
				select--;
				if(select<0){
					// Wraps around: UP at 0 goes to 2, and DOWN at 2 goes back to 0.
					select = 2;
				}
				break;
			case MainCanvas.DOWN:
				select++;
				if(select>2){
					select = 0;
				}
				break;
			case MainCanvas.FIRE:
				System.out.println("select="+select);
				switch(select){
				case 0:
					setSound =true;
					isOption=false;
					// 0 matches none of UP, DOWN or FIRE (1, 6 and 8 in MIDP), so the sound block
					// below ignores this press.
					keyCode = 0;//本次按键不再交给声音设置处理
					select=0;
					break;
				case 1:
					{
						isDefineKey=true;
						isOption=false;
						select=0;
						// Returning here keeps this FIRE press from being bound as the LEFT key in
						// the block below.
						return;
					}
				case 2:   
					// select stays at 2 here, so EXIT is still highlighted when the options screen
					// is shown again.
					MainCanvas.changeCanvas(MainCanvas.WELCOME);/*退出返回*/
					break;
				default:break;
				}
				break;
			default:break;
			}
		}
		// Here select is 0 for SOUND ON and 1 for SOUND OFF; either choice returns to the top menu
		// with select reset.
		if(setSound==true){
			switch(keyCode){
			case MainCanvas.UP:
				select--;
				if(select<0){
					select = 1;
				}
				break;
			case MainCanvas.DOWN:
				select++;
				if(select>1){
					select = 0;
				}
				break;
			case MainCanvas.FIRE:
				switch(select)
				{
					case 0:
						setSound=false;
						isOption=true;
						select=0;
						
						MySound.changeState(true);
						
						break;
					case 1:
						setSound=false;
						isOption=true;
						select=0;
						
						MySound.changeState(false);
						
						break;
						default:break;
				}
				break;
			default:break;
			}
		}
		if(isDefineKey){
			switch(keyDefineStep){
			case 0:
				// Slots are filled in the order 2, 3, 0, 1, 4, 5, 6; for example, the third press
				// is stored in slot 0 as UP.
				KeyDefines.defineKeys(2,key);//LEFT
				keyDefineStep++;
				break;
			case 1:
				KeyDefines.defineKeys(3,key);//RIGHT
				keyDefineStep++;
				break;
			case 2:
				KeyDefines.defineKeys(0,key);//UP
				keyDefineStep++;
				break;
			case 3:
				KeyDefines.defineKeys(1,key);//DOWN
				keyDefineStep++;
				break;
			case 4:  
				KeyDefines.defineKeys(4,key);//SELECT
				keyDefineStep++;
				break;
			case 5:
				KeyDefines.defineKeys(5,key);//MAIN MENU
				keyDefineStep++;
				break;
			case 6:
				KeyDefines.defineKeys(6,key);//PAUSE
				isDefineKey=false;
				keyDefineStep=0;///用于再次设置键盘
				isOption=true;
				select=0;
				break;
			}
		}
	}
	
	public void paint(Graphics g){
		
		g.setColor(255,255,255);
		g.setColor(0,0,0);
		g.fillRect(0,0, 176, 208);
		g.drawImage(Diamond.board,0,0,Graphics.LEFT|Graphics.TOP);
		g.drawImage(Diamond.board1,0,0,Graphics.LEFT|Graphics.TOP);
		g.drawImage(Diamond.life,0,176,Graphics.LEFT|Graphics.TOP);
		
		
		if(isOption==true){
			if(select==0){
				g.setColor(255,0,0);
				g.drawString("SOUND SETTING",50,40,0);
			}else{
				g.setColor(255,255,255);
				g.drawString("SOUND SETTING",50,40,0);
			}
			if(select==1){
				g.setColor(255,0,0);
				g.drawString("KEY DEFINE",50,70,0);
			}else{
				g.setColor(255,255,255);
				g.drawString("KEY DEFINE",50,70,0);
			}
			if(select==2){
				g.setColor(255,0,0);
				g.drawString("EXIT",50,100,0);
			
			}else{
				g.setColor(255,255,255);
				g.drawString("EXIT",50,100,0);
			}
		
			
		}
		if(setSound==true)
		{
			g.setColor(255,255,255);
			g.drawString("SOUND SETTING",50,40,Graphics.LEFT|Graphics.TOP);
			if(select==0){
				g.setColor(255,0,0);
				g.drawString("SOUND ON",50,70,0);
			
			}else{
				g.setColor(255,255,255);
				g.drawString("SOUND ON",50,70,0);
			}
			if(select==1){
				g.setColor(255,0,0);
				g.drawString("SOUND OFF",50,100,0);
			
			}else{
				g.setColor(255,255,255);
				g.drawString("SOUND OFF",50,100,0);
			}
			
			
		}
		if(isDefineKey){
			g.setColor(255,255,255);
			g.drawString("KEY DEFINE",50,50,0);
			// Shows the name of the key the next press will bind, matching the step order in
			// keyPressed.
			switch(keyDefineStep){
			case 0:
				g.setColor(255,255,255);
				g.drawString("LEFT",60,80,0);
				break;
			case 1:
				g.setColor(255,255,255);
				g.drawString("RIGHT",60,80,0);
				break;
			case 2:
				g.setColor(255,255,255);
				g.drawString("UP",60,80,0);
			break;
			case 3:
				g.setColor(255,255,255);
				g.drawString("DOWN",50,80,0);
				break;
			case 4:
				g.setColor(255,255,255);
				g.drawString("SELECT",50,80,0);
				break;
			case 5:
				g.setColor(255,255,255);
				g.drawString("MAIN MENU",50,80,0);
				break;
			case 6:
				g.setColor(255,255,255);
				g.drawString("PAUSE",50,80,0);
				break;
			}
			
		}
	}
	
}
