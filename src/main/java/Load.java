import javax.microedition.lcdui.Graphics;

/**
 * The loading bar MainCanvas draws while loadData runs its stages. It is complete only after
 * complete(), whatever its percent.
 */
public class Load {
	private int x, y, width, height;
	private int percent = 0;
	private boolean complete = false;

	public Load(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void inc(int n) {
		setPercent(percent + n);
	}

	public void setPercent(int p) {
		percent = p;
	}

	public void complete() {
		complete = true;
	}

	public boolean isComplete() {
		return complete;
	}

	public void draw(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, 176, 208);
		g.setColor(0x00ff00);
		g.fillRect(x, y, width * percent / 100, height);
		g.setColor(0xffffff);
		g.drawRect(x, y, width, height);
	}
}
