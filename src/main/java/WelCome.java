/*
 * Title menu with three entries. The static block loads the background and six menu images:
 * indexes 0 to 2 are drawn for a highlighted entry and 3 to 5 for the same entries unhighlighted.
 * Up and down wrap the cursor through 0..2. Fire opens mode setting, opens options or ends the
 * MIDlet.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WelCome{
	static Image back;
	static Image[ ] menu;
	boolean first = true;
	private static final int STARTX=30;
	private static final int STARTY=61;
	private static final int GAP=25;
	private int menuSound;
	private static final int MENUSOUND=1;
	int select=0;
	
	static {
		try{
			// If any image fails to load, the stack trace is printed and the images after it stay
			// null.
			back=Image.createImage("/img/begin3.png");
			menu=new Image[6];
			menu[0]=Image.createImage("/img/menu0.png");
			menu[1]=Image.createImage("/img/menu1.png");
			menu[2]=Image.createImage("/img/menu2.png");
			menu[3]=Image.createImage("/img/menu01.png");
			menu[4]=Image.createImage("/img/menu11.png");
			menu[5]=Image.createImage("/img/menu21.png");
		}catch (Exception e) {
			e.printStackTrace();}
	}
	private boolean waiting;
	MainCanvas mainCanvas;
	boolean isSetting=false;
	boolean isModeSet=false;
	
	WelCome(MainCanvas mainCanvas){
		this.mainCanvas=mainCanvas;
	}
	protected void keyPressed(int keyCode){
		try{
			switch(keyCode){
				case MainCanvas.UP:
				select--;
				if(select<0){
					// Wraps: UP from 0 goes to 2.
					select=2;
				}
				
				break;
				case MainCanvas.DOWN:
				select++;
				if(select>2){
					select=0;
				}
				
				break;
				case MainCanvas.FIRE:
					switch(select){
						case 0:
							MainCanvas.changeCanvas(MainCanvas.MODESET);
							
							break;
						case 1:
							
							MainCanvas.changeCanvas(MainCanvas.OPTION);
							break;
						case 2:
							
							// Tells the application manager that the MIDlet has entered the
							// destroyed state.
							mainCanvas.mid.notifyDestroyed();
							break;
						default:break;
					}
					break;
				default:break;
				}
			}catch(Exception e){
			e.printStackTrace();
		}
	}
	public void paint(Graphics g){
		try{
		switch(menuSound){
		case MENUSOUND:
		menuSound=-1;
		break;
		}
		g.drawImage(back,0,0,Graphics.LEFT|Graphics.TOP);
		if(!isSetting){
		// Each entry i is drawn as menu[i] when selected and as menu[i+3] otherwise, at its own x
		// offset.
		if(select==0){
		g.drawImage(menu[0],48,133,Graphics.LEFT|Graphics.TOP);
		}else{
		g.drawImage(menu[3],48,133,Graphics.LEFT|Graphics.TOP);
		}
		if(select==1){
		g.drawImage(menu[1],60,153,Graphics.LEFT|Graphics.TOP);
		}else{
		g.drawImage(menu[4],60,153,Graphics.LEFT|Graphics.TOP);
		}
		if(select==2){
			g.drawImage(menu[2],69,173,Graphics.LEFT|Graphics.TOP);	
		}else{
			g.drawImage(menu[5],69,173,Graphics.LEFT|Graphics.TOP);	
		}}
		
		}catch(Exception e){
		e.printStackTrace();
		}
	}
	
	
}
