import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once in the headless emulator and presses the phone's keys on MainCanvas.
 */
class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, MAIN_MENU = -6, PAUSE = -7;
	static MIDlet midlet;
	static MainCanvas canvas;

	static MainCanvas start() {
		if (canvas == null) {
			Headless.main(new String[] { "--appclassloader", "system", "GameMIDlet" });
			midlet = MIDletBridge.getCurrentMIDlet();
			waitFor("the canvas", () -> Display.getDisplay(midlet).getCurrent() != null);
			canvas = (MainCanvas) Display.getDisplay(midlet).getCurrent();
			waitFor("the loading", () -> !(Boolean) get(canvas, "loading"));
		}
		return canvas;
	}

	/** From the main menu into MODE SETTING, then UP (NORMAL) or DOWN (TIMER) and SELECT. */
	static Game play(int modeKey) {
		start();
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
		canvas.welcome.select = 0;
		press(SELECT, modeKey, SELECT);
		return canvas.game;
	}

	static void press(int... keys) {
		for (int key : keys)
			canvas.keyPressed(key);
	}

	static int screen() {
		return (Integer) get(MainCanvas.class, "screen");
	}

	static void waitFor(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** A private field of owner, or a static one where owner is a class. */
	static Object get(Object owner, String name) {
		try {
			Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner instanceof Class ? null : owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
