/*
 * Stand-in for the Nokia UI API (com.nokia.mid.ui), which no registry serves: draws on a MIDP
 * Graphics, turning the image counter-clockwise by the manipulation's degrees (0, 90, 180, 270).
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectGraphics {
	private final Graphics g;

	DirectGraphics(Graphics g) {
		this.g = g;
	}

	public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
		int transform = Sprite.TRANS_NONE;
		if (manipulation == 90)
			transform = Sprite.TRANS_ROT270;
		if (manipulation == 180)
			transform = Sprite.TRANS_ROT180;
		if (manipulation == 270)
			transform = Sprite.TRANS_ROT90;
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
	}
}
