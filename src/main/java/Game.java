/*
 * Runs an 8x8 match-three gem game on a 176x208 MIDP screen, with keyPressed moving the cursor and
 * making swaps and each paint call drawing and advancing one frame. A valid swap passes through
 * trySwap, changeDiamond and gain, which collect the matched cells in temStore. setWin then marks
 * those cells negative and scores them, and later frames run the swap glide, the clear animation
 * and moveDiamond's fall until no negative cell or new triple remains. All animations share the
 * frame counter times and the flags gameBegin, changeDiamond, isDisappear, win and canBeginNext,
 * which paint tests in that order, returning after the first one set, and it draws isDead over the
 * plain board last. Mode 0 fills a progress bar towards a level target, mode 1 drains it on a
 * timer, and startGame must run before paint because it sets the target the bar divides by.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

class Game implements GameCanvas {
	boolean isChange;

	/** Creates a new instance of Game */
	public Game(MainCanvas m) {
		// The board holds zeros until startGame deals one; temDiamond is the snapshot the swap
		// glide draws.
		mainCanvas = m;
		diamond = new int[8][8];
		temDiamond = new int[8][8];
		temDiamond1 = new int[8][8];
		temStore = new int[30][2];
		// temStore starts all -1 because setWin stops at the first row whose row index is -1;
		// setWin resets each row it reads, which keeps that end marker in place for the next gain.
		for (int i = 0; i < temStore.length; i++)
			for (int j = 0; j < temStore[i].length; j++) {
				temStore[i][j] = -1;
			}

	}

	public void act() {

	}

	/**
	 * Synchronized like paint, so a key and a frame never interleave their changes to the board or
	 * the selection.
	 */
	public synchronized void keyPressed(int keyCode) {
		// paint sets keyLock during falls, the level-clear shake and game over, and it blocks
		// every key, pause and exit included.
		if (keyLock)
			return;
		if (keyCode == KeyDefines.KEY_PAUSE) {
			// Pausing only stops drawing: paint returns before the mode frame, so no animation or
			// mode 1 timer advances while paused.
			pause = !pause;
		}
		if (keyCode == KeyDefines.KEY_SHOOT_A) {
			// pressNum 0 means no gem is held yet, so the cursor cell becomes the first selection.
			if (pressNum == 0) {
				storeX = chooseX;
				storeY = chooseY;
				pressNum++;
				return;
			}
			// Second press. On a matching swap it starts clearing and the swap animation, then
			// returns to the first-selection state. It does nothing while the last move still
			// clears (win), whose marked cells would count as a match again, or while the board
			// drops in, as the intro can't draw cleared cells.
			if (pressNum == 1) {
				if (!gameBegin && !win && trySwap()) {

					setWin();
					changeDiamond = true;
					pressNum--;
				}
				return;
			}

		}
		// chooseY is the column and chooseX the row, matching diamond[row][column]; each arrow
		// wraps at the edge, so left from column 0 goes to column 7.
		if (keyCode == KeyDefines.KEY_LEFT) {
			GameSound.drop();
			chooseY--;
			if (chooseY < 0)
				chooseY = 7;

		}
		if (keyCode == KeyDefines.KEY_RIGHT) {
			GameSound.drop();
			chooseY++;
			if (chooseY > 7)
				chooseY = 0;

		}
		if (keyCode == KeyDefines.KEY_DOWN) {
			GameSound.drop();
			chooseX++;
			if (chooseX > 7)
				chooseX = 0;

		}
		if (keyCode == KeyDefines.KEY_UP) {
			GameSound.drop();
			chooseX--;
			if (chooseX < 0)
				chooseX = 7;

		}
		if (keyCode == KeyDefines.KEY_SHOOT_B) {
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
	}

	public void keyReleased(int keyCode) {
		key = 0;
	}

	/**
	 * One call draws and advances one frame, so all animation lengths here count paint calls and
	 * their speed follows how often the canvas repaints.
	 */
	public synchronized void paint(Graphics g) {
		if (pause) {
			g.setColor(0xffffff);
			// Anchor 20 is Graphics.TOP | Graphics.LEFT, the anchor used by every draw call in
			// this class.
			g.drawString("PAUSE", 70, 100, 20);
			return;
		}
		if (mode == 0)
			normalMode(g);
		if (mode == 1)
			timerMode(g);

	}

	/**
	 * Resets the level, scores and flags for a new game. dealBoard is what sets gameBegin to true,
	 * so the first frames after this play the drop-in intro.
	 */
	public void startGame() {
		gameBegin = false;
		dealBoard();
		fallColor = -1;
		speed = 0;
		keyLock = false;
		win = false;
		isDisappear = false;
		isWinTheLevel = false;
		isDG = true;
		isChange = false;
		changeDiamond = false;
		level = 1;

		score = 0;
		totalScore = 0;
		levelBegin = true;
		isDead = false;
		// Sets winThisLevel, which every bar width divides by, and the starting progress: 0 in
		// mode 0 and half the target in mode 1.
		if (mode == 0)
			setWinThisLevel();
		if (mode == 1)
			setWinThisLevel1();

	}

	public void continueGame() {

	}

	public void loadGame() {

	}

	public void pauseGame() {

	}

	/**
	 * nextInt() % 7 lies in -6..6, and Math.abs folds it into a colour 0 to 6.
	 */
	private void setDiamond() {
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				diamond[i][j] = Math.abs(ran.nextInt() % 7);
			}

	}

	/**
	 * Deals until noThree gives a board with no ready triple that also shows one fixed near-match
	 * pattern. The only way out of the loop is break begin, which always sets gameBegin first.
	 */
	private void dealBoard() {
	begin:
		while (true) {

			noThree();
			// zuo you
			for (int i = 0; i < diamond.length; i++) {
				for (int j = 0; j < diamond[i].length; j++) {
					if (j + 3 < diamond[i].length) {
						if (diamond[i][j] == diamond[i][j + 1]
								&& diamond[i][j] != diamond[i][j + 2]
								&& diamond[i][j] == diamond[i][j + 3]) {

							gameBegin = true;
							break begin;

						}
						break;
					} else {
						if (j <= 2) {

						} else {
							if (diamond[i][j] == diamond[i][j - 1]
									&& diamond[i][j] == diamond[i][j - 3]
									&& diamond[i][j] != diamond[i][j - 2]) {
								gameBegin = true;
								break begin;

							}
							break;
						}
						break;
					}
				}
			}
			// shang xia
			for (int i = 0; i < diamond.length; i++) {
				for (int j = 0; j < diamond[i].length; j++) {
					if (i + 3 < diamond.length) {
						if (diamond[i][j] == diamond[i + 1][j]
								&& diamond[i][j] == diamond[i + 3][j]
								&& diamond[i][j] != diamond[i + 2][j]) {
							gameBegin = true;
							break begin;
						}
						break;
					} else {
						if (i <= 2) {

						} else {
							if (diamond[i][j] == diamond[i - 1][j]
									&& diamond[i][j] == diamond[i - 3][j]
									&& diamond[i][j] != diamond[i - 2][j]) {
								gameBegin = true;
								break begin;
							}
							break;
						}
						break;
					}
				}
			}
		}

	}

	/**
	 * Redeals with setDiamond until no horizontal or vertical run of three exists, so a new board
	 * never opens with a free match; a longer run always contains a triple, so it is caught too.
	 */
	private void noThree() {

		boolean flag = true;
		while (flag) {
			int sum = 0;
			setDiamond();
			// zuo you
			for (int i = 0; i < diamond.length; i++) {
				for (int j = 0; j < diamond[i].length; j++) {
					if (j + 2 < diamond[i].length) {
						if (diamond[i][j] == diamond[i][j + 1]
								&& diamond[i][j] == diamond[i][j + 2]) {
							sum++;

						}
					}
				}
			}
			// shang xia
			for (int j = 0; j < diamond.length; j++) {
				for (int i = 0; i < diamond[j].length; i++) {
					if (i + 2 < diamond.length) {
						if (diamond[i][j] == diamond[i + 1][j]
								&& diamond[i][j] == diamond[i + 2][j]) {
							sum++;
						}
					}
				}
			}
			if (sum == 0)
				flag = false;
		}
	}

	/**
	 * Returns true only if the cursor cell is orthogonally next to the stored cell and swapping
	 * them forms a triple; the board then stays swapped, and temStore holds the matched cells for
	 * setWin. On either failure the cursor cell becomes the new stored cell, so pressNum stays 1
	 * and the next press tests from there.
	 */
	private boolean trySwap() {
		int num = 0;

		// The edge tests only keep out-of-range neighbours out. Together they set num to 1 exactly
		// when the cells differ by one step in row or column. Example: stored (3,0) with cursor
		// (3,1) gives 1, cursor (4,1) gives 0, and pressing the same cell twice gives 0.
		if (storeY - 1 < 0) {

			if (chooseX == storeX && chooseY == storeY + 1)
				num = 1;
		}
		if (storeY + 1 > diamond.length - 1) {

			if (chooseX == storeX && chooseY == storeY - 1)
				num = 1;
		} else if (chooseX == storeX
				&& (chooseY == storeY + 1 || chooseY == storeY - 1))
			num = 1;

		if (storeX - 1 < 0) {

			if (chooseY == storeY && chooseX == storeX + 1) {
				num = 1;
			}
		}
		if (storeX + 1 > diamond.length - 1) {

			if (chooseY == storeY && chooseX == storeX - 1)
				num = 1;
		} else if (chooseY == storeY
				&& (chooseX == storeX + 1 || chooseX == storeX - 1))
			num = 1;

		if (num == 0) {
			storeX = chooseX;
			storeY = chooseY;
			return false;
		}
		// changeDiamond leaves the swap in place, so it is undone here when no triple forms, and a
		// rejected move leaves the board unchanged.
		if (!changeDiamond()) {
			int temp = diamond[storeX][storeY];
			diamond[storeX][storeY] = diamond[chooseX][chooseY];
			diamond[chooseX][chooseY] = temp;

			storeX = chooseX;
			storeY = chooseY;
			return false;
		}
		return true;

	}

	/**
	 * Swaps the stored and cursor cells and reports whether a triple now exists anywhere on the
	 * board; through gain it also fills temStore.
	 */
	private boolean changeDiamond() {

		int temp = diamond[storeX][storeY];
		diamond[storeX][storeY] = diamond[chooseX][chooseY];
		diamond[chooseX][chooseY] = temp;
		if (gain()) {
			return true;
		}
		return false;
	}

	/**
	 * Appends the three cells of each horizontal and then each vertical triple to temStore from
	 * index 0, and returns whether any was found. Nothing is written when it returns false. A run
	 * of four gives two overlapping triples, so a cell can be listed twice. The row after the last
	 * one written is still -1, because setWin reset every entry it read.
	 */
	private boolean gain() {
		int sum = 0;
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				if (j + 2 < diamond[i].length) {
					if (diamond[i][j] == diamond[i][j + 1]
							&& diamond[i][j] == diamond[i][j + 2]) {
						temStore[sum][0] = i;
						temStore[sum][1] = j;
						sum++;
						temStore[sum][0] = i;
						temStore[sum][1] = j + 1;
						sum++;
						temStore[sum][0] = i;
						temStore[sum][1] = j + 2;
						sum++;
					}

				}
			}
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				if (i + 2 < diamond.length) {
					if (diamond[i][j] == diamond[i + 1][j]
							&& diamond[i][j] == diamond[i + 2][j]) {
						temStore[sum][0] = i;
						temStore[sum][1] = j;
						sum++;
						temStore[sum][0] = i + 1;
						temStore[sum][1] = j;
						sum++;
						temStore[sum][0] = i + 2;
						temStore[sum][1] = j;
						sum++;
					}
				}

			}
		if (sum == 0)
			return false;
		return true;

	}

	/**
	 * Turns the triples in temStore into one clear step: it counts the step, snapshots the board
	 * for the swap glide, marks each matched colour c as -(c + 1), then scores the step and starts
	 * the clear animation.
	 */
	private void setWin() {
		int j = 0;
		// Both colours are read before the loop below marks the cells negative, because the swap
		// animation indexes Diamond.diamond with them. After the swap, chooseX/chooseY holds the
		// gem that came from storeX/storeY, and the animation glides changeColor1 from
		// chooseX/chooseY to storeX/storeY.
		changeColor1 = diamond[storeX][storeY];
		changeColor2 = diamond[chooseX][chooseY];
		// cascadeSteps counts clear steps within one move, cascades included; setScore multiplies
		// by it, and moveDiamond resets it once the board settles.
		cascadeSteps++;
		for (int i = 0; i < diamond.length; i++)
			for (int k = 0; k < diamond[i].length; k++) {
				temDiamond[i][k] = diamond[i][k];
			}
		// temDiamond is the swapped board before marking, so matched gems stay visible in place
		// during the glide; only the two moving cells are blanked, because the glide draws them
		// itself.
		temDiamond[chooseX][chooseY] = -1;
		temDiamond[storeX][storeY] = -1;
		// The floating score starts at the first matched cell, with its row in scorePosX and its
		// column in scorePosY.
		scorePosX = temStore[0][0];
		scorePosY = temStore[0][1];
		while (true) {
			if (temStore[j][0] == -1)
				break;
			// Marking as -(c + 1) keeps colour 0 negative (0 becomes -1) and lets the clear
			// animation recover c as abs(value) - 1. The >= 0 test stops a cell listed twice from
			// being flipped back.
			if (diamond[temStore[j][0]][temStore[j][1]] >= 0)
				diamond[temStore[j][0]][temStore[j][1]] = -(diamond[temStore[j][0]][temStore[j][1]] + 1);
			temStore[j][0] = -1;
			temStore[j][1] = -1;

			j++;

		}
		// win keeps paint's fall branch calling moveDiamond once the clear animation ends, and
		// keyPressed refuses a new swap while it is set.
		win = true;
		// setScore must come after the marking, because it counts the negative cells.
		setScore();
		GameSound.swap();
		isDisappear = true;
	}

	/**
	 * Each call scans the rows top to bottom. A negative cell takes the value above it and leaves
	 * -1 there, or in row 0 takes a new random colour. Because the scan keeps going downward, a
	 * run of holes in a column climbs one row per call while the gems above drop below it, then
	 * row 0 refills it one cell per call. Example: holes in rows 2 to 4 are filled after five
	 * calls, and the sixth call finds none.
	 */
	private void moveDiamond() {
		boolean num = false;
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				if (diamond[i][j] < 0) {
					if (i - 1 >= 0) {
						diamond[i][j] = diamond[i - 1][j];
						diamond[i - 1][j] = -1;
					} else
						diamond[i][j] = Math.abs(ran.nextInt() % 7);
					num = true;
				}
			}
		// The drop sound plays on every call, including the one that finds the board settled.
		GameSound.drop();
		// num stays false only if every scanned cell was non-negative, so gain sees a settled
		// board.
		if (num == false) {

			// A new triple on the settled board is a cascade: setWin marks it with a higher
			// cascadeSteps, and the clear animation runs again without a swap glide.
			if (!gain()) {
				// End-of-move bonus added to progress: +1 for each of steps 1-3, +i for steps 4
				// and 5, and 3i for each step from 6 on (both conditions apply). Example: one step
				// gives 1, five steps give 1+1+1+4+5 = 12, six give 12+18 = 30.
				for (int i = 1; i <= cascadeSteps; i++) {
					if (i > 5)
						progress += (2 * i);
					if (i > 3)
						progress += i;
					else
						progress += 1;

				}
				if (cascadeSteps > 2)
					GameSound.good();
				if (cascadeSteps > 4)
					GameSound.good();
				// The bonus above reads cascadeSteps before this reset. keyLock is freed in the
				// frame the board settles; paint's fall branch set it before calling this method.
				cascadeSteps = 0;
				win = false;
				keyLock = false;
				isWin();

				isLive();
				return;
			} else {

				setWin();

			}
		}
	}

	/**
	 * Tries every adjacent swap, undoing each, and returns as soon as one would make a triple. In
	 * mode 0, a board with no move ends the game. In mode 1, an empty bar (progress <= 0) ends it,
	 * and a board with no move is replaced, with the intro showing "NO MOVE" because levelBegin is
	 * cleared.
	 */
	private void isLive() {
		// Each probe swaps a pair, tests it with hasThree and swaps back on both paths, so the
		// board is left unchanged. hasThree writes nothing, so probing leaves temStore's -1 end
		// marker where setWin expects it.
		if (mode == 0) {
			for (int i = 0; i < diamond.length; i++)
				for (int j = 0; j < diamond[i].length - 1; j++) {

					int temp = diamond[i][j];
					diamond[i][j] = diamond[i][j + 1];
					diamond[i][j + 1] = temp;

					if (hasThree()) {
						temp = diamond[i][j + 1];
						diamond[i][j + 1] = diamond[i][j];
						diamond[i][j] = temp;
						return;
					}

					temp = diamond[i][j + 1];
					diamond[i][j + 1] = diamond[i][j];
					diamond[i][j] = temp;

				}
			for (int i = 0; i < diamond.length - 1; i++)
				for (int j = 0; j < diamond[i].length; j++) {
					int temp = diamond[i][j];
					diamond[i][j] = diamond[i + 1][j];
					diamond[i + 1][j] = temp;
					if (hasThree()) {

						temp = diamond[i][j];
						diamond[i][j] = diamond[i + 1][j];
						diamond[i + 1][j] = temp;
						return;
					}
					temp = diamond[i][j];
					diamond[i][j] = diamond[i + 1][j];
					diamond[i + 1][j] = temp;

				}
			// Reached only when no horizontal or vertical swap on the board makes a triple.
			isDead = true;
		}

		if (mode == 1) {
			// An empty bar marks the game lost, but the scan below still runs and may redeal;
			// timerMode's last branch then shows the game over.
			if (progress <= 0)
				isDead = true;
			for (int i = 0; i < diamond.length; i++)
				for (int j = 0; j < diamond[i].length - 1; j++) {

					int temp = diamond[i][j];
					diamond[i][j] = diamond[i][j + 1];
					diamond[i][j + 1] = temp;

					if (hasThree()) {
						temp = diamond[i][j + 1];
						diamond[i][j + 1] = diamond[i][j];
						diamond[i][j] = temp;
						return;
					}

					temp = diamond[i][j + 1];
					diamond[i][j + 1] = diamond[i][j];
					diamond[i][j] = temp;

				}
			for (int i = 0; i < diamond.length - 1; i++)
				for (int j = 0; j < diamond[i].length; j++) {
					int temp = diamond[i][j];
					diamond[i][j] = diamond[i + 1][j];
					diamond[i + 1][j] = temp;
					if (hasThree()) {
						temp = diamond[i][j];
						diamond[i][j] = diamond[i + 1][j];
						diamond[i + 1][j] = temp;
						return;
					}
					temp = diamond[i][j];
					diamond[i][j] = diamond[i + 1][j];
					diamond[i + 1][j] = temp;

				}
			// dealBoard sets gameBegin, so the intro drops the new board in.
			dealBoard();
			levelBegin = false;

		}
	}

	/**
	 * Reports whether any run of three exists. The second loop swaps its indices to scan columns,
	 * which relies on the board being square.
	 */
	private boolean hasThree() {
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				if (j + 2 < diamond[i].length) {
					if (diamond[i][j] == diamond[i][j + 1]
							&& diamond[i][j] == diamond[i][j + 2]) {
						return true;

					}
				}
			}
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				if (j + 2 < diamond.length) {
					if (diamond[j][i] == diamond[j + 1][i]
							&& diamond[j][i] == diamond[j + 2][i]) {
						return true;

					}
				}
			}
		return false;
	}

	/**
	 * Draws one mode 0 frame: the HUD, then the first active animation among intro, swap glide,
	 * clear, fall and level clear, each returning early, or else the playable board with the
	 * game-over overlay on top when isDead is set. Any exception is printed, and the frame ends
	 * there.
	 */
	private void normalMode(Graphics g) {
		try {
			int i, j;
			// turnTimes cycles from 0 to 12 and picks the selected gem's rotation below: 0 degrees
			// for 0 to 3, 90 for 4 to 6, 180 for 7 to 9 and 270 for 10 to 12.
			if (++turnTimes == 13) {
				turnTimes = 0;
			}
			// The DirectGraphics wrapper is taken from the first Graphics painted after startGame
			// and is reused on later frames, because only startGame sets isDG back to true.
			if (isDG) {
				directGraphics = DirectUtils.getDirectGraphics(g);
				isDG = false;
			}
			g.setColor(0x000000);
			g.fillRect(0, 0, 176, 208);
			g.drawImage(Diamond.board2, 0, 0, 20);
			g.drawImage(Diamond.board1, 0, 0, 20);
			g.drawImage(Diamond.life, 0, 176, 20);
			g.setColor(0xffffff);
			g.drawString("" + level, 13, 186, 20);
			g.drawString("" + progress, 152, 186, 20);
			// The intro spans times 0 to 59: only the level caption for frames 0 to 39, rows 7, 5,
			// 3 and 1 dropping in over 40 to 49, then rows 6, 4, 2 and 0 over 50 to 59 while the
			// first set is drawn in place.
			if (gameBegin) {
				if (times == 5)
					GameSound.levelBegin();
				if (times >= 40 && times < 50) {
					if (times > 45)
						GameSound.drop();
					// speed is the column's delay, j + 1 here, and the divisor 9 - speed makes
					// every column land at times 49. Example for row 7, column 0: the span is 5 +
					// 147 + 21 = 173, so at times 45 y = -21 + 173*4/8 = 65, and at times 49 y =
					// 152, the cell's place. Before a column starts, its factor is zero or
					// negative, which keeps it above the screen.
					for (i = diamond.length - 1; i >= 0; i -= 2) {
						speed = 0;
						for (j = 0; j < diamond[i].length; j++) {
							speed++;
							g
									.drawImage(
											Diamond.diamond[diamond[i][j]],
											startX + j * diamondSize,
											-diamondSize
													+ (startY + i
															* diamondSize + diamondSize)
													* (times - speed - 40)
													/ (9 - speed), 20);
						}

					}

				}
				if (times >= 50) {
					if (times > 45)
						GameSound.drop();
					for (i = diamond.length - 1; i >= 0; i -= 2) {
						for (j = 0; j < diamond[i].length; j++) {

							g.drawImage(Diamond.diamond[diamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
						}
					}
					// The even rows fall from the right: speed counts from column 7, so column 7
					// moves first, and every column lands at times 59.
					for (i = diamond.length - 2; i >= 0; i -= 2) {
						speed = 0;
						for (j = diamond[i].length - 1; j >= 0; j--) {
							speed++;
							g
									.drawImage(
											Diamond.diamond[diamond[i][j]],
											startX + j * diamondSize,
											-diamondSize
													+ (startY + i
															* diamondSize + diamondSize)
													* (times - 50 - speed)
													/ (9 - speed), 20);
						}
					}

				}
				times++;
				// Ending at 60 puts times back to 0, because each later animation counts its
				// frames from 0.
				if (times == 60) {
					gameBegin = false;
					times = 0;
					speed = 0;
				}
				g.setColor(0xffffff);
				g.drawString("LEVEL " + level, 68, 88, 20);
				g.setColor(0x00ff00);
				// The bar is 110 px wide when progress equals winThisLevel. Example: progress 20
				// of 50 gives 44 px.
				g
						.fillRect(lifeStartX, lifeStartY, (progress * 110)
								/ winThisLevel, lifeHeight);
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);
				return;
			}
			if (changeDiamond) {

				// Swap glide over frames 0-5. The offset is the cell distance times times/5, for
				// example 0, 4, 8, 12, 16 and 21 px across one 21-px cell.
				g.drawImage(Diamond.diamond[changeColor1], startX + chooseY
						* diamondSize + (storeY * diamondSize - chooseY
						* diamondSize)
						* times / 5, startY + chooseX * diamondSize
						+ (storeX * diamondSize - chooseX * diamondSize) * times
						/ 5, 20);
				g.drawImage(Diamond.diamond[changeColor2], startX + storeY
						* diamondSize + (chooseY * diamondSize - storeY
						* diamondSize)
						* times / 5, startY + storeX * diamondSize
						+ (chooseX * diamondSize - storeX * diamondSize) * times
						/ 5, 20);
				// The rest of the board comes from temDiamond, where the two moving cells are -1
				// and so skipped by the >= 0 test.
				for (i = temDiamond.length - 1; i >= 0; i--)
					for (j = 0; j < temDiamond[i].length; j++) {
						if (temDiamond[i][j] >= 0
								&& temDiamond[i][j] < Diamond.diamond.length) {
							g.drawImage(Diamond.diamond[temDiamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
						}
					}
				times++;

				// After six frames the glide hands over to the clear animation, since setWin has
				// already set isDisappear.
				if (times == 6) {
					changeDiamond = false;
					times = 0;
				}
				g.setColor(0x00ff00);
				g
						.fillRect(lifeStartX, lifeStartY, (progress * 110)
								/ winThisLevel, lifeHeight);
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);

				return;
			}
			// The clear animation runs over times 0 to 7. Kept gems stay put while each marked gem
			// falls from its cell towards y = 400 - speed, and speed grows by 40 per marked cell
			// in scan order, so later cells fall less far. Example: the first marked cell in row 3
			// starts at y 68 and at times 3 is at 68 + 332*3/7 = 210.
			if (isDisappear) {
				speed = 0;
				for (i = diamond.length - 1; i >= 0; i--)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length) {
							g.drawImage(Diamond.diamond[diamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
						} else {
							g
									.drawImage(
											Diamond.diamond[Math
													.abs(diamond[i][j]) - 1],
											startX + j * diamondSize,
											startY
													+ i
													* diamondSize
													+ (400 - speed - (startY + i
															* diamondSize))
													* times / 7, 20);
							speed += 40;
						}
					}
				g.setColor(0xffff00);
				// The step score rises 20 px from the first matched cell over the animation, for
				// example by 8 px at times 3.
				g.drawString("" + score, startX + scorePosY * diamondSize,
						startY + scorePosX * diamondSize - 20 * times / 7, 20);
				times++;
				if (times == 8) {
					isDisappear = false;
					speed = 0;
					times = 0;
				}
				g.setColor(0x00ff00);
				g
						.fillRect(lifeStartX, lifeStartY, (progress * 110)
								/ winThisLevel, lifeHeight);
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);
				return;
			}

			// Fall phase: keyLock is set before moveDiamond, which clears it in the frame the
			// board settles. Cells that are still negative are not drawn, so they show as gaps.
			if (win) {
				keyLock = true;

				moveDiamond();

				for (i = 0; i < diamond.length; i++)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length)
							g.drawImage(Diamond.diamond[diamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
					}
				g.setColor(0x00ff00);
				g
						.fillRect(lifeStartX, lifeStartY, (progress * 110)
								/ winThisLevel, lifeHeight);
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);

				return;

			}

			// Level clear, entered after isWin has already raised the level. The board shakes by
			// -1, 0 or 1 px on each axis for 20 frames; then setWinThisLevel empties progress for
			// the new target, and dealBoard starts the next intro.
			if (canBeginNext) {
				keyLock = true;
				g.setColor(0x00ff00);
				g
						.fillRect(lifeStartX, lifeStartY, progress * 110
								/ winThisLevel, lifeHeight);
				for (i = diamond.length - 1; i >= 0; i--)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length)
							g.drawImage(Diamond.diamond[diamond[i][j]], startX
									+ j * diamondSize + ran.nextInt() % 2,
									startY + i * diamondSize + ran.nextInt()
											% 2, 20);
					}
				g.setColor(0xffffff);
				g.drawString("ROAND CLEAR", 68, 88, 20);
				times++;
				if (times == 20) {
					keyLock = false;
					times = 0;

					canBeginNext = false;

					setWinThisLevel();
					dealBoard();

				}
				return;
			}

			g.setColor(0xffff00);
			for (i = 0; i < diamond.length; i++)
				for (j = 0; j < diamond[i].length; j++) {
					if (diamond[i][j] >= 0
							&& diamond[i][j] < Diamond.diamond.length) {
						// The selected cell gets an outline and is drawn through DirectGraphics,
						// whose last argument is the rotation in degrees; every other cell uses
						// plain drawImage.
						if (i == chooseX && j == chooseY) {
							g.drawRect(startX + j * diamondSize - 1, startY + i
									* diamondSize - 1, diamondSize,
									diamondSize);
							if (turnTimes <= 3)
								directGraphics.drawImage(
										Diamond.diamond[diamond[i][j]], startX
												+ j * diamondSize, startY + i
												* diamondSize, 20, 0);

							if (turnTimes > 3 && turnTimes <= 6)
								directGraphics.drawImage(
										Diamond.diamond[diamond[i][j]], startX
												+ j * diamondSize, startY + i
												* diamondSize, 20, 90);
							if (turnTimes > 6 && turnTimes <= 9)
								directGraphics
										.drawImage(
												Diamond.diamond[diamond[i][j]],
												startX + j * diamondSize,
												startY + i * diamondSize,
												20, 180);
							if (turnTimes > 9)
								directGraphics
										.drawImage(
												Diamond.diamond[diamond[i][j]],
												startX + j * diamondSize,
												startY + i * diamondSize,
												20, 270);

						} else
							g.drawImage(Diamond.diamond[diamond[i][j]], startX
									+ j * diamondSize, startY + i * diamondSize,
									20);

					}
				}
			g.setColor(0xffff00);
			g.drawString("" + totalScore, 40, 180, 20);
			g.setColor(0x00ff00);
			g
					.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
			// The game-over overlay lasts 50 frames with keys locked: the sound plays at times 5
			// and the board is redrawn shaking over the plain one. After that the flags are reset
			// and the welcome canvas takes over.
			if (isDead) {
				keyLock = true;
				if (times == 5)
					GameSound.gameOver();
				for (i = diamond.length - 1; i >= 0; i--)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length)
							g.drawImage(Diamond.diamond[diamond[i][j]], startX
									+ j * diamondSize + ran.nextInt() % 2,
									startY + i * diamondSize + ran.nextInt()
											% 2, 20);
					}
				g.setColor(0xffffff);
				g.drawString("GAME OVER", 68, 88, 20);
				times++;
				if (times == 50) {

					keyLock = false;
					times = 0;
					isDead = false;
					MainCanvas.changeCanvas(MainCanvas.WELCOME);

				}

				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The mode 1 counterpart of normalMode runs the same animation sequence, plus a timer that
	 * drains progress, a bar drawn red below a third of the target, and a NO MOVE caption for a
	 * redealt board.
	 */
	private void timerMode(Graphics g) {
		try {
			int i, j;
			// tickTimes counts frames towards the next drain. The intro, swap, clear and fall
			// branches each take one back after the check below, so the count does not grow while
			// those animations play.
			tickTimes++;
			// Timer tick: every reduceTime frames the bar loses one point and the board is
			// rechecked. The warning sound plays while progress is 0 to 6 before the decrement.
			if (tickTimes >= reduceTime) {
				tickTimes = 0;
				if (progress >= 0 && progress < 7)
					GameSound.warn();
				progress--;
				// isLive notices an empty bar here, and it also rechecks the board for a possible
				// move.
				isLive();
			}
			if (++turnTimes == 13) {
				turnTimes = 0;
			}
			if (isDG) {
				directGraphics = DirectUtils.getDirectGraphics(g);
				isDG = false;
			}
			g.setColor(0x000000);
			g.fillRect(0, 0, 176, 208);
			g.drawImage(Diamond.board, 0, 0, 20);
			g.drawImage(Diamond.board1, 0, 0, 20);
			g.drawImage(Diamond.life, 0, 176, 20);
			g.setColor(0xffffff);
			g.drawString("" + level, 13, 186, 20);
			g.drawString("" + progress, 152, 186, 20);
			if (gameBegin) {
				tickTimes--;
				if (times == 5)
					GameSound.levelBegin();
				if (times >= 40 && times < 50) {
					if (times > 45)
						GameSound.drop();
					for (i = diamond.length - 1; i >= 0; i -= 2) {
						speed = 0;
						for (j = 0; j < diamond[i].length; j++) {
							speed++;
							g
									.drawImage(
											Diamond.diamond[diamond[i][j]],
											startX + j * diamondSize,
											-diamondSize
													+ (startY + i
															* diamondSize + diamondSize)
													* (times - 40 - speed)
													/ (9 - speed), 20);
						}

					}

				}
				if (times >= 50 && times < 60) {
					if (times > 55)
						GameSound.drop();
					for (i = diamond.length - 1; i >= 0; i -= 2) {
						for (j = 0; j < diamond[i].length; j++) {

							g.drawImage(Diamond.diamond[diamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
						}
					}
					for (i = diamond.length - 2; i >= 0; i -= 2) {
						speed = 0;
						for (j = diamond[i].length - 1; j >= 0; j--) {
							speed++;
							g
									.drawImage(
											Diamond.diamond[diamond[i][j]],
											startX + j * diamondSize,
											-diamondSize
													+ (startY + i
															* diamondSize + diamondSize)
													* (times - 50 - speed)
													/ (9 - speed), 20);
						}
					}

				}
				times++;
				if (times == 60) {
					gameBegin = false;
					times = 0;
					speed = 0;
				}
				g.setColor(0xffffff);
				if (levelBegin)
					g.drawString("LEVEL " + level, 68, 88, 20);
				else
					g.drawString("NO MOVE", 68, 88, 20);
				// The bar is red below a third of the target: with a target of 40, 40 / 3 = 13, so
				// progress 0 to 12 is drawn red.
				if (progress < (winThisLevel / 3)) {
					g.setColor(0xff0000);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				} else {
					g.setColor(0x00ff00);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				}
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);
				return;
			}
			if (changeDiamond) {
				tickTimes--;
				g.drawImage(Diamond.diamond[changeColor1], startX + chooseY
						* diamondSize + (storeY * diamondSize - chooseY
						* diamondSize)
						* times / 5, startY + chooseX * diamondSize
						+ (storeX * diamondSize - chooseX * diamondSize) * times
						/ 5, 20);
				g.drawImage(Diamond.diamond[changeColor2], startX + storeY
						* diamondSize + (chooseY * diamondSize - storeY
						* diamondSize)
						* times / 5, startY + storeX * diamondSize
						+ (chooseX * diamondSize - storeX * diamondSize) * times
						/ 5, 20);
				for (i = temDiamond.length - 1; i >= 0; i--)
					for (j = 0; j < temDiamond[i].length; j++) {
						if (temDiamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length) {
							g.drawImage(Diamond.diamond[temDiamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
						}
					}
				times++;

				if (times == 6) {
					changeDiamond = false;
					times = 0;
				}
				if (progress < (winThisLevel / 3)) {
					g.setColor(0xff0000);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				} else {
					g.setColor(0x00ff00);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				}
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);

				return;
			}
			if (isDisappear) {
				speed = 0;
				tickTimes--;
				for (i = diamond.length - 1; i >= 0; i--)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length) {
							g.drawImage(Diamond.diamond[diamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
						} else {
							g
									.drawImage(
											Diamond.diamond[Math
													.abs(diamond[i][j]) - 1],
											startX + j * diamondSize,
											startY
													+ i
													* diamondSize
													+ (400 - speed - (startY + i
															* diamondSize))
													* times / 7, 20);
							speed += 40;
						}
					}
				g.setColor(0xffff00);
				g.drawString("" + score, startX + scorePosY * diamondSize,
						startY + scorePosX * diamondSize - 20 * times / 7, 20);
				times++;
				if (times == 8) {
					isDisappear = false;
					speed = 0;
					times = 0;
				}
				if (progress < (winThisLevel / 3)) {
					g.setColor(0xff0000);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				} else {
					g.setColor(0x00ff00);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				}
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);
				return;
			}

			if (win) {
				tickTimes--;
				keyLock = true;
				moveDiamond();

				for (i = 0; i < diamond.length; i++)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length)
							g.drawImage(Diamond.diamond[diamond[i][j]],
									startX + j * diamondSize, startY + i
											* diamondSize, 20);
					}
				if (progress < (winThisLevel / 3)) {
					g.setColor(0xff0000);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				} else {
					g.setColor(0x00ff00);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				}
				g.setColor(0xffff00);
				g.drawString("" + totalScore, 40, 180, 20);

				return;

			}

			// Here setWinThisLevel1 restores progress to half the target and picks the faster
			// drain for the new level.
			if (canBeginNext) {
				keyLock = true;
				if (progress < (winThisLevel / 3)) {
					g.setColor(0xff0000);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				} else {
					g.setColor(0x00ff00);
					g.fillRect(lifeStartX, lifeStartY, (progress * 110)
							/ winThisLevel, lifeHeight);
				}
				for (i = diamond.length - 1; i >= 0; i--)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length)
							g.drawImage(Diamond.diamond[diamond[i][j]], startX
									+ j * diamondSize + ran.nextInt() % 2,
									startY + i * diamondSize + ran.nextInt()
											% 2, 20);
					}
				g.setColor(0xffffff);
				g.drawString("ROAND CLEAR", 68, 88, 20);
				times++;
				if (times == 20) {
					keyLock = false;
					times = 0;

					canBeginNext = false;
					setWinThisLevel1();
					dealBoard();
				}
				return;
			}

			g.setColor(0xffff00);
			for (i = 0; i < diamond.length; i++)
				for (j = 0; j < diamond[i].length; j++) {
					if (diamond[i][j] >= 0
							&& diamond[i][j] < Diamond.diamond.length) {
						if (i == chooseX && j == chooseY) {
							g.drawRect(startX + j * diamondSize - 1, startY + i
									* diamondSize - 1, diamondSize,
									diamondSize);
							if (turnTimes <= 3)
								directGraphics.drawImage(
										Diamond.diamond[diamond[i][j]], startX
												+ j * diamondSize, startY + i
												* diamondSize, 20, 0);

							if (turnTimes > 3 && turnTimes <= 6)
								directGraphics.drawImage(
										Diamond.diamond[diamond[i][j]], startX
												+ j * diamondSize, startY + i
												* diamondSize, 20, 90);
							if (turnTimes > 6 && turnTimes <= 9)
								directGraphics
										.drawImage(
												Diamond.diamond[diamond[i][j]],
												startX + j * diamondSize,
												startY + i * diamondSize,
												20, 180);
							if (turnTimes > 9)
								directGraphics
										.drawImage(
												Diamond.diamond[diamond[i][j]],
												startX + j * diamondSize,
												startY + i * diamondSize,
												20, 270);

						} else
							g.drawImage(Diamond.diamond[diamond[i][j]], startX
									+ j * diamondSize, startY + i * diamondSize,
									20);

					}
				}
			g.setColor(0xffff00);
			g.drawString("" + totalScore, 40, 180, 20);
			if (progress < (winThisLevel / 3)) {
				g.setColor(0xff0000);
				g.fillRect(lifeStartX, lifeStartY, (progress * 110)
						/ winThisLevel, lifeHeight);
			} else {
				g.setColor(0x00ff00);
				g.fillRect(lifeStartX, lifeStartY, (progress * 110)
						/ winThisLevel, lifeHeight);
			}
			// In mode 1 the game-over overlay lasts 40 frames instead of 50.
			if (isDead) {
				keyLock = true;
				if (times == 5)
					GameSound.gameOver();
				for (i = diamond.length - 1; i >= 0; i--)
					for (j = 0; j < diamond[i].length; j++) {
						if (diamond[i][j] >= 0
								&& diamond[i][j] < Diamond.diamond.length)
							g.drawImage(Diamond.diamond[diamond[i][j]], startX
									+ j * diamondSize + ran.nextInt() % 2,
									startY + i * diamondSize + ran.nextInt()
											% 2, 20);
					}
				g.setColor(0xffffff);
				g.drawString("GAME OVER", 68, 88, 20);
				times++;
				if (times == 40) {
					times = 0;
					isDead = false;
					keyLock = false;
					MainCanvas.changeCanvas(MainCanvas.WELCOME);
				}
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mode 0 targets are 50, 70, 80 and 90 points for levels 1 to 4, and 90 for any later level;
	 * progress starts empty.
	 */
	private void setWinThisLevel() {

		switch (level) {
		case 1:
			winThisLevel = 50;
			break;
		case 2:
			winThisLevel = 70;
			break;
		case 3:
			winThisLevel = 80;
			break;
		case 4:
			winThisLevel = 90;
			break;

		}
		if (level > 4)
			winThisLevel = 90;
		progress = 0;

	}

	/**
	 * Mode 1 keeps the target at 40 and shortens the drain interval with each level, from 60
	 * frames on level 1 to 10 from level 7 on; progress starts at 20. Example: on level 1 an idle
	 * bar empties after about 20 * 60 = 1200 frames.
	 */
	private void setWinThisLevel1() {
		switch (level) {
		case 1:
			winThisLevel = 40;
			reduceTime = 60;
			break;

		case 2:
			winThisLevel = 40;
			reduceTime = 50;
			break;

		case 3:
			winThisLevel = 40;
			reduceTime = 40;
			break;

		case 4:
			winThisLevel = 40;
			reduceTime = 30;
			break;

		case 5:
			winThisLevel = 40;
			reduceTime = 20;
			break;

		case 6:
			winThisLevel = 40;
			reduceTime = 15;
			break;

		case 7:
			winThisLevel = 40;
			reduceTime = 10;
			break;

		}
		if (level > 7) {
			winThisLevel = 40;
			reduceTime = 10;
		}
		progress = winThisLevel / 2;
	}

	/**
	 * Called once per settled move. A reached target raises the level, pins progress at the target
	 * so the bar shows full during the shake, and sets canBeginNext, which paint reaches once win
	 * is false.
	 */
	private void isWin() {

		if (progress >= winThisLevel) {
			level++;
			progress = winThisLevel;
			canBeginNext = true;
		}
	}

	/**
	 * Scores one cascade step and advances progress, capped at the level target.
	 */
	private void setScore() {
		int sum = 0;
		for (int i = 0; i < diamond.length; i++)
			for (int j = 0; j < diamond[i].length; j++) {
				if (diamond[i][j] < 0)
					sum++;
			}
		// sum is the number of cells cleared in this step. Example: a plain triple on level 1 as
		// the first step scores 1*5*1*1 = 5 and adds nothing to progress. Four cells on level 2 as
		// the second step score 2*5*2*2 = 40 and add 2 to progress.
		score = level * 5 * cascadeSteps * (sum - 2);
		// A triple adds 0, four cells add 2 and five add 4; the cap below keeps the bar from
		// passing full.
		progress += (sum - 3) * 2;
		if (progress > winThisLevel)
			progress = winThisLevel;
		totalScore += score;
	}

	boolean canBeginNext = false;
	MainCanvas mainCanvas;
	/**
	 * 0 before a first selection, 1 while storeX and storeY hold one.
	 */
	int pressNum = 0;
	/**
	 * First selected cell as row and column; trySwap moves it to the cursor on any rejected move.
	 */
	int storeX, storeY;
	int key = 0;
	/**
	 * Cursor row (chooseX) and column (chooseY), each from 0 to 7.
	 */
	int chooseX = 0, chooseY = 0;
	/**
	 * Matched cells as {row, column} pairs; the first row holding -1 ends the list.
	 */
	int[][] temStore;
	/**
	 * Pixel origin of cell (0, 0): cell (i, j) is drawn at startX + j * diamondSize, startY + i *
	 * diamondSize.
	 */
	public static final int startX = 5;
	public static final int startY = 5;
	public static final int bgX = 4;
	public static final int bgY = 4;
	/**
	 * Frame counter shared by every animation and by the game-over overlay; each resets it to 0
	 * when it ends.
	 */
	int times = 0;
	int turnTimes = 0;
	/**
	 * Frames counted since the last mode 1 drain.
	 */
	int tickTimes = 0;
	int fallColor = -1;
	/**
	 * Per-column delay in the intro and per-cell offset in the clear animation; each of them
	 * resets it.
	 */
	int speed = 0;
	boolean keyLock = false;
	/**
	 * true shows LEVEL in the mode 1 intro and false shows NO MOVE; isLive clears it when it
	 * redeals.
	 */
	boolean levelBegin = true;
	/**
	 * Set from setWin until moveDiamond finds the board settled with no new triple.
	 */
	boolean win = false;
	boolean isDisappear = false;
	boolean isWinTheLevel = false;
	boolean isDG = true;
	/**
	 * true for the six frames of the swap glide; the method of the same name does the swap itself.
	 */
	boolean changeDiamond = false;
	/**
	 * 0 selects normalMode and 1 selects timerMode. startGame and paint both read it, so it must be
	 * set before startGame.
	 */
	public static int mode = 1;
	boolean gameBegin = false;
	int changeColor1 = -1, changeColor2 = -1;
	Random ran = new Random();
	int level = 1;
	/**
	 * Level target for progress, and the value that scales the bar to its full 110 px; it must be
	 * positive before any frame is drawn.
	 */
	int winThisLevel = 0;
	/**
	 * Frames between two one-point drains in mode 1.
	 */
	int reduceTime = 0;
	int progress = 0;
	int cascadeSteps = 0;
	/**
	 * Score of the latest clear step, shown floating; totalScore is the running sum.
	 */
	int score = 0;
	int totalScore = 0;
	int scorePosX = 0;
	int scorePosY = 0;
	/**
	 * Progress bar origin and height in pixels.
	 */
	static int lifeStartX = 33;
	static int lifeStartY = 196;
	static int lifeHeight = 4;
	boolean pause = false;
	boolean isDead = false;
	private DirectGraphics directGraphics;
	/**
	 * Cell size in pixels, used for both the drawing grid and the animation distances.
	 */
	static int diamondSize = 21;
	/**
	 * Board as [row][column]: 0 to 6 is a colour, -(c + 1) is a gem of colour c being cleared, and
	 * -1 is also a hole during a fall. Holes only exist after the clear animation has ended, so
	 * that animation never mistakes one for a cleared colour 0.
	 */
	int[][] diamond;
	int[][] temDiamond;
	int[][] temDiamond1;
}
