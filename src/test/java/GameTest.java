/*
 * Drives Game through the headless emulator with Phone's key presses and checks swaps, scoring,
 * cascades, round clears, both modes' endings and the deals. Boards start from deadBoard, which
 * has no triple, and a few cells are set so that one chosen move exists. deal installs such a
 * board and a Random whose first numbers colour the next cells that fall in, so each result can be
 * traced by hand. The test and game threads share Game's fields, so checks that must see one
 * consistent frame go through until or hold the game's lock.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class GameTest {
	/** No triple and no move: colour (row + 2 * column) % 7. */
	static int[][] deadBoard() {
		// Row 2, for example, is 2, 4, 6, 1, 3, 5, 0, 2: neighbours differ by 2 along a row and by
		// 1 down a column, modulo 7, so no three in a line match.
		int[][] board = new int[8][8];
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 8; j++)
				board[i][j] = (i + 2 * j) % 7;
		return board;
	}

	/** The only move: (2,2) with (2,3) lines up colour 1 in row 2. */
	static int[][] rowMove() {
		int[][] board = deadBoard();
		// Row 2 becomes 1, 1, 6, 1, 3, 5, 0, 2, and swapping the 6 at (2,2) with the 1 at (2,3)
		// lines up 1, 1, 1 from column 0.
		board[2][0] = board[2][1] = board[2][3] = 1;
		return board;
	}

	/** Deals the board once the game is still; the cells that fall in next take the colours. */
	static void deal(Game game, int[][] board, final int... colours) {
		// Gives false while a drop-in, swap, clearing, match check or round clear is under way, so
		// the board is written only between animations and under the game's lock.
		until(game, "a still board", () -> {
			if (game.gameBegin || game.changeDiamond || game.isDisappear || game.win || game.canBeginNext)
				return false;
			for (int i = 0; i < 8; i++)
				game.diamond[i] = board[i].clone();
			// Only nextInt() is overridden, so the listed colours reach only draws made through
			// it; once they run out, the normal random sequence resumes.
			game.ran = new Random() {
				int next;

				public int nextInt() {
					return next < colours.length ? colours[next++] : super.nextInt();
				}
			};
			return true;
		});
	}

	/** Waits with the game's lock held while it looks, so no frame is seen half painted. */
	static void until(Game game, String what, BooleanSupplier done) {
		Phone.waitFor(what, () -> {
			synchronized (game) {
				return done.getAsBoolean();
			}
		});
	}

	/** SELECT on (row, column), then on its neighbour the arrow toward points at. */
	static void swap(Game game, int row, int column, int toward) {
		// The cursor is placed and both SELECTs are pressed under the game's lock, so a frame that
		// locks the game cannot run between them.
		synchronized (game) {
			game.chooseX = row;
			game.chooseY = column;
			Phone.press(Phone.SELECT, toward, Phone.SELECT);
		}
	}

	static void settle(Game game) {
		// gameBegin is not checked, so this can return while a drop-in is still running.
		until(game, "the move to settle", () -> !(game.changeDiamond || game.isDisappear || game.win));
	}

	static boolean triple(int[][] b) {
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 6; j++)
				if (b[i][j] == b[i][j + 1] && b[i][j] == b[i][j + 2]
						|| b[j][i] == b[j + 1][i] && b[j][i] == b[j + 2][i])
					return true;
		return false;
	}

	static boolean hasMove(int[][] board) {
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 8; j++)
				for (int down = 0; down < 2; down++) {
					// With down 0, (i, j) is paired with its right neighbour, and with down 1 with
					// the cell below; pairs past the edge are skipped, and each trial swaps a copy
					// of the board.
					int k = i + down, l = j + 1 - down;
					if (k > 7 || l > 7)
						continue;
					int[][] b = new int[8][];
					for (int r = 0; r < 8; r++)
						b[r] = board[r].clone();
					b[i][j] = board[k][l];
					b[k][l] = board[i][j];
					if (triple(b))
						return true;
				}
		return false;
	}

	@Test
	public void modeSettingChoosesTheModeAndStartsTheGameOnce() {
		MainCanvas canvas = Phone.start();
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
		canvas.welcome.select = 0;
		// SELECT on entry 0 opens MODE SETTING, and the two DOWNs end on entry 1, TIMER.
		Phone.press(Phone.SELECT, Phone.UP);
		assertEquals(0, canvas.modeSet.select);
		Phone.press(Phone.DOWN, Phone.DOWN);
		assertEquals(1, canvas.modeSet.select);
		Phone.press(Phone.SELECT);
		Game game = canvas.game;
		assertEquals(1, Game.mode);
		assertEquals(MainCanvas.GAME, Phone.screen());
		// The changed level shows that choosing NORMAL again restarts the same Game object from
		// level 1.
		game.level = 3;
		Phone.press(Phone.MAIN_MENU, Phone.SELECT, Phone.UP, Phone.SELECT);
		assertSame(game, canvas.game);
		assertEquals(0, Game.mode);
		assertEquals(1, game.level);
		assertTrue(game.gameBegin);
	}

	@Test
	public void normalModeSwapsScoresClearsAndEndsWithNoMoveLeft() {
		Game game = Phone.play(Phone.UP);
		game.chooseX = game.chooseY = 0;
		// The cursor wraps: from (0,0), LEFT and UP reach column 7 and row 7, and RIGHT and DOWN
		// return to 0.
		Phone.press(Phone.LEFT, Phone.UP);
		assertEquals(7, game.chooseY);
		assertEquals(7, game.chooseX);
		Phone.press(Phone.RIGHT, Phone.DOWN);
		assertEquals(0, game.chooseY + game.chooseX);
		synchronized (game) {
			game.startGame();
			for (int i = 0; i < 8; i++)
				game.diamond[i] = rowMove()[i];
			// A swap pressed while the board still drops in is ignored.
			swap(game, 2, 2, Phone.RIGHT);
		}
		until(game, "the drop-in to end", () -> !game.gameBegin);
		assertArrayEquals(rowMove()[2], game.diamond[2]);

		deal(game, rowMove(), 0, 1, 1);
		// Swapping (2,4) with (2,3) gives 1, 1, 6, 3, 1, which is no triple, so the swap is
		// undone; pressNum 1 shows (2,3) stays selected, and the LEFT and SELECT below swap it
		// with (2,2).
		swap(game, 2, 4, Phone.LEFT);
		assertArrayEquals(rowMove()[2], game.diamond[2]);
		assertEquals(1, game.pressNum);
		synchronized (game) {
			Phone.press(Phone.LEFT, Phone.SELECT);
			// A second swap pressed while the first one still animates is ignored.
			Phone.press(Phone.DOWN, Phone.SELECT, Phone.DOWN, Phone.SELECT);
		}
		// A triple scores 5 at once, and its cells turn negative while they disappear.
		assertEquals(5, game.score);
		assertTrue(game.diamond[2][0] < 0 && game.diamond[2][1] < 0 && game.diamond[2][2] < 0);
		settle(game);
		// The expected board: the 6 now sits at (2,3), rows 0 and 1 of columns 0 to 2 drop one
		// row, and row 0 takes the dealt colours 0, 1, 1.
		int[][] fallen = rowMove();
		fallen[2][3] = 6;
		for (int j = 0; j < 3; j++) {
			fallen[2][j] = fallen[1][j];
			fallen[1][j] = fallen[0][j];
			fallen[0][j] = j == 0 ? 0 : 1;
		}
		assertTrue(Arrays.deepToString(game.diamond), Arrays.deepEquals(fallen, game.diamond));
		assertEquals(1, game.progress);
		assertEquals(5, game.totalScore);

		deal(game, rowMove(), 0, 1, 1);
		// At 49, the 1 that a triple adds reaches level 1's target, so ROUND CLEAR follows; level
		// 2 then needs 70 and starts from 0.
		game.progress = 49;
		swap(game, 2, 2, Phone.RIGHT);
		until(game, "ROUND CLEAR", () -> game.canBeginNext);
		until(game, "the next round", () -> !game.canBeginNext);
		assertEquals(2, game.level);
		assertEquals(70, game.winThisLevel);
		assertEquals(0, game.progress);

		// The falling colours 0, 0, 1 are expected to leave no move, so normal mode ends in GAME
		// OVER and returns to the main menu.
		deal(game, rowMove(), 0, 0, 1);
		swap(game, 2, 2, Phone.RIGHT);
		until(game, "GAME OVER", () -> game.isDead);
		until(game, "the main menu", () -> Phone.screen() == MainCanvas.WELCOME);
	}

	@Test
	public void timerModeTicksDealsAnewAndEndsWhenTheBarIsEmpty() {
		Game game = Phone.play(Phone.DOWN);
		assertEquals(20, game.progress);
		until(game, "a tick", () -> game.progress == 19);
		// A board with no move brings NO MOVE and a new deal that is not a new level, and that
		// deal has a move.
		deal(game, deadBoard());
		until(game, "NO MOVE", () -> game.gameBegin);
		assertFalse(game.levelBegin);
		assertTrue(hasMove(game.diamond));
		deal(game, rowMove());
		synchronized (game) {
			game.progress = 1;
		}
		until(game, "GAME OVER", () -> game.isDead);
		until(game, "the main menu", () -> Phone.screen() == MainCanvas.WELCOME);
	}

	@Test
	public void pauseKeyTogglesThePauseAndMainMenuKeyLeaves() throws Exception {
		Game game = Phone.play(Phone.UP);
		Phone.press(Phone.PAUSE);
		// turnTimes stays the same over 100 ms, so no frame advances while paused.
		int frame = game.turnTimes;
		Thread.sleep(100);
		assertEquals(frame, game.turnTimes);
		Phone.press(Phone.PAUSE);
		assertFalse(game.pause);
		Phone.press(Phone.MAIN_MENU);
		assertEquals(MainCanvas.WELCOME, Phone.screen());
	}

	@Test
	public void matchesAreFoundInRowsAndColumns() {
		Game game = Phone.play(Phone.UP);
		int[][] columnMove = deadBoard();
		// Column 0 reads 1, 1, 2, 1 from row 0, so swapping (2,0) with (3,0) lines up three 1s.
		columnMove[0][0] = columnMove[1][0] = columnMove[3][0] = 1;
		for (int[][] board : new int[][][] { rowMove(), columnMove }) {
			deal(game, board);
			// Setting win starts the game's check of the board; isDead staying false means the one
			// move, in a row or in a column, was found.
			game.win = true;
			settle(game);
			assertFalse(game.isDead);
		}
		swap(game, 2, 0, Phone.DOWN);
		assertTrue(game.diamond[0][0] < 0 && game.diamond[1][0] < 0 && game.diamond[2][0] < 0);
	}

	@Test
	public void dealsHaveAMoveAndNoTriple() {
		Game game = Phone.play(Phone.UP);
		for (int n = 0; n < 20; n++)
			synchronized (game) {
				game.startGame();
				assertFalse(triple(game.diamond));
				assertTrue(hasMove(game.diamond));
			}
	}

	@Test
	public void theSixthStepOfAMoveScoresSixfoldAndEarnsABonusOf30() {
		Game game = Phone.play(Phone.UP);
		deal(game, rowMove(), 0, 1, 1);
		// With five steps already counted, this triple is the sixth: 5 points times 6 gives 30,
		// and progress gains 30 instead of 1.
		game.cascadeSteps = 5;
		swap(game, 2, 2, Phone.RIGHT);
		assertEquals(30, game.score);
		settle(game);
		assertEquals(30, game.progress);
	}

	@Test
	public void roundClearSetsTheNextTargetsAndTheBarIsCapped() {
		// mode key, level, then the next level's target and frames a tick
		int[][] cases = { { Phone.UP, 4, 90, 0 }, { Phone.DOWN, 1, 40, 50 }, { Phone.DOWN, 7, 40, 10 } };
		for (int[] c : cases) {
			Game game = Phone.play(c[0]);
			// Row 2 reads 1, 1, 6, 1 and (1,2) holds 1, so moving (1,2) down lines up four 1s;
			// four colours are dealt for the four cells that fall in.
			int[][] fourMove = rowMove();
			fourMove[1][2] = 1;
			deal(game, fourMove, 0, 0, 1, 0);
			synchronized (game) {
				game.level = c[1];
				// One short of the target, the four-match would pass it, yet progress must stop at
				// winThisLevel.
				game.progress = game.winThisLevel - 1;
				game.tickTimes = 0;
				swap(game, 1, 2, Phone.DOWN);
				assertEquals(game.winThisLevel, game.progress);
			}
			until(game, "ROUND CLEAR", () -> game.canBeginNext);
			until(game, "the next round", () -> !game.canBeginNext);
			assertEquals(c[1] + 1, game.level);
			assertEquals(c[2], game.winThisLevel);
			if (c[0] == Phone.DOWN)
				assertEquals(c[3], game.reduceTime);
		}
	}
}
