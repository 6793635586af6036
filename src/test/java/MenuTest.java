/*
 * Checks that loading ends in the main menu with the OPTION and MODE SETTING screens built, and
 * that the three-entry menu wraps and opens MODE SETTING or OPTION, or ends the MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The main menu test ends the MIDlet, so the tests run in name order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {
	@Test
	public void loadingEndsInTheMainMenu() {
		MainCanvas canvas = Phone.start();
		assertTrue(((Load) Phone.get(canvas, "loader")).isComplete());
		assertNotNull(canvas.option);
		assertNotNull(canvas.modeSet);
		assertEquals(MainCanvas.WELCOME, Phone.screen());
		Phone.press(Phone.DOWN);
		assertEquals(1, canvas.welcome.select);
	}

	@Test
	public void mainMenuWrapsAndOpensItsEntries() {
		WelCome menu = Phone.start().welcome;
		menu.select = 0;
		// UP from the first entry wraps to entry 2; since changeCanvas keeps the selection, the
		// later DOWNs reach entries 0, 1 and 2 in turn.
		Phone.press(Phone.UP);
		assertEquals(2, menu.select);
		Phone.press(Phone.DOWN, Phone.SELECT);
		assertEquals(MainCanvas.MODESET, Phone.screen());
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
		Phone.press(Phone.DOWN, Phone.SELECT);
		assertEquals(MainCanvas.OPTION, Phone.screen());
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
		// The emulator holds no context for the MIDlet once it has ended, as the last entry does
		// here.
		assertNotNull(MIDletBridge.getMIDletContext(Phone.midlet));
		Phone.press(Phone.DOWN, Phone.SELECT);
		assertNull(MIDletBridge.getMIDletContext(Phone.midlet));
	}
}
