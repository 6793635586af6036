import javax.microedition.lcdui.Graphics;

/**
 * MainCanvas routes the GAME_OVER screen here, but nothing switches to it: Game shows its own
 * GAME OVER and returns to the main menu.
 */
class GameOver {
	void keyPressed(int keyCode) {
	}

	void paint(Graphics g) {
	}
}
