import javax.microedition.lcdui.Graphics;

/**
 * The game screen as MainCanvas drives it: one step per frame, keys and painting.
 */
public interface GameCanvas {
	void act();

	void startGame();

	void continueGame();

	void keyPressed(int keyCode);

	void keyReleased(int keyCode);

	void paint(Graphics g);
}
