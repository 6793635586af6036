/*
 * Loads the shared game art into static fields the first time the class is used: three boards, a
 * life icon and seven diamond images indexed 0 to 6.
 */
import javax.microedition.lcdui.Image;

class Diamond {
static Image[ ] diamond;
static Image board,board1,board2,life;
static {
	try {
		diamond = new Image[7];
		board2 =Image.createImage("/img/diamond/board2.png"); 
		board = Image.createImage("/img/diamond/board.png");
		board1 = Image.createImage("/img/diamond/board1.png");
		life = Image.createImage("/img/diamond/life.png");
		for(int i=0;i<diamond.length;i++){
			diamond[i] =Image.createImage("/img/diamond/diamand"+i+".png"); 
			}
		}catch (Exception e) {}	
   }
}
