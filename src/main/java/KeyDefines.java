/**
 * Raw key codes that Game compares with the pressed key. The defaults are the emulator's keys;
 * Option1's KEY DEFINE rebinds them.
 */
public class KeyDefines {
	public static int KEY_UP = -1;
	public static int KEY_DOWN = -2;
	public static int KEY_LEFT = -3;
	public static int KEY_RIGHT = -4;
	/** Select and swap. */
	public static int KEY_SHOOT_A = -5;
	/** Back to the main menu: the left soft key. */
	public static int KEY_SHOOT_B = -6;
	/** The right soft key. */
	public static int KEY_PAUSE = -7;

	/**
	 * Slots: 0 UP, 1 DOWN, 2 LEFT, 3 RIGHT, 4 SELECT, 5 MAIN MENU, 6 PAUSE.
	 */
	static void defineKeys(int slot, int key) {
		switch (slot) {
		case 0:
			KEY_UP = key;
			break;
		case 1:
			KEY_DOWN = key;
			break;
		case 2:
			KEY_LEFT = key;
			break;
		case 3:
			KEY_RIGHT = key;
			break;
		case 4:
			KEY_SHOOT_A = key;
			break;
		case 5:
			KEY_SHOOT_B = key;
			break;
		case 6:
			KEY_PAUSE = key;
			break;
		}
	}
}
