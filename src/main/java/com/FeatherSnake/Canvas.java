package com.FeatherSnake;

import javax.microedition.lcdui.Graphics;

/**
 * A screen that MainCanvas paints while it is the current one.
 */
public interface Canvas {
	void paint(Graphics g);
}
