/*
 * Opens the OPTION screen before each test, then checks sound off and on, the order in which
 * GameSound plays requests, KEY DEFINE and EXIT. The sound array and the pending request are read
 * from GameSound's private statics, where requiredSound is -1 once a request has been taken.
 */
import static org.junit.Assert.*;

import com.orion.mid.MySound;
import org.junit.Before;
import org.junit.Test;

public class OptionsTest {
	Option1 options;
	MySound[] sounds = (MySound[]) Phone.get(GameSound.class, "sound");

	@Before
	public void openOptions() {
		MainCanvas canvas = Phone.start();
		// Waiting for every sound to stop keeps a sound left from an earlier test from changing
		// the state checks.
		Phone.waitFor("every sound to stop", GameSound::isAllSoundStop);
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
		canvas.welcome.select = 1;
		canvas.option.select = 0;
		Phone.press(Phone.SELECT);
		options = canvas.option;
	}

	@Test
	public void soundOffSilencesTheEffectsAndSoundOnBringsThemBack() {
		Phone.press(Phone.SELECT, Phone.DOWN, Phone.SELECT);
		assertTrue(options.isOption);
		GameSound.good();
		// With sound off, the request is still taken, yet nothing plays.
		Phone.waitFor("the request to be taken", () -> (Integer) Phone.get(GameSound.class, "requiredSound") == -1);
		assertTrue(GameSound.isAllSoundStop());
		Phone.press(Phone.SELECT, Phone.SELECT);
		GameSound.good();
		Phone.waitFor("the sound to play", () -> sounds[4].getState() != 1);
	}

	@Test
	public void soundsPlayOneRequestAtATimeOnceAllAreStopped() {
		GameSound.swap();
		Phone.waitFor("swap to play", () -> sounds[0].getState() != 1);
		// drop and good are both requested while swap plays; afterwards only good's sound,
		// sounds[4], plays, and sounds[0] and sounds[1] are idle.
		GameSound.drop();
		GameSound.good();
		Phone.waitFor("good to play", () -> sounds[4].getState() != 1);
		assertEquals(1, sounds[0].getState());
		assertEquals(1, sounds[1].getState());
	}

	@Test
	public void keyDefineBindsTheSevenGameKeys() {
		Phone.press(Phone.DOWN, Phone.SELECT);
		// LEFT, RIGHT, UP, DOWN, SELECT, MAIN MENU, PAUSE on the keys 4, 6, 2, 8, 5, 1, 3
		Phone.press('4', '6', '2', '8', '5', '1', '3');
		assertTrue(options.isOption);
		Game game = Phone.play(Phone.UP);
		game.chooseX = game.chooseY = game.pressNum = 0;
		Phone.press(Phone.UP, Phone.DOWN, Phone.LEFT, Phone.RIGHT, Phone.SELECT, Phone.MAIN_MENU, Phone.PAUSE);
		// The old key codes now do nothing: the cursor, the selection, the screen and the pause
		// are all unchanged.
		assertEquals(0, game.chooseX + game.chooseY + game.pressNum);
		assertEquals(MainCanvas.GAME, Phone.screen());
		assertFalse(game.pause);
		Phone.press('6', '8');
		assertEquals(1, game.chooseY);
		assertEquals(1, game.chooseX);
		Phone.press('4', '2', '5', '3');
		assertEquals(0, game.chooseX + game.chooseY);
		assertEquals(1, game.pressNum);
		assertTrue(game.pause);
		// '1', now bound to MAIN MENU, leaves the game even while it is paused.
		Phone.press('1');
		assertEquals(MainCanvas.WELCOME, Phone.screen());
	}

	@Test
	public void exitReturnsToTheMainMenu() {
		// UP from entry 0 wraps to the last entry, EXIT.
		Phone.press(Phone.UP, Phone.SELECT);
		assertEquals(MainCanvas.WELCOME, Phone.screen());
	}
}
