/*
 * Loads two logo images into static fields when the class is first used.
 */
import javax.microedition.lcdui.Image;

class ForeLine {
	static Image logo;
	static Image logo1;
	static{
		try {
			logo =Image.createImage("/img/logo.png"); 
			logo1 =Image.createImage("/img/logo1.png");
		}catch (Exception e){
		}
	}
}
