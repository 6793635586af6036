import javax.microedition.lcdui.Graphics;

/**
 * MainCanvas routes the LOAD_GAME screen here, but nothing switches to it.
 */
class LoadGame {
	void keyPressed(int keyCode) {
	}

	void paint(Graphics g) {
	}
}
