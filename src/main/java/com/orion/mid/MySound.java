package com.orion.mid;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * One sound effect, read once from a WAV resource of the given size and played through MIDP's
 * media API. A new Player is made for each play, since the emulator's Player closes itself at
 * the end of its media, and the playing state is kept here from the listener, since its
 * getState() always answers 0.
 */
public class MySound implements PlayerListener {
	private static boolean soundOn = true;
	private byte[] data;
	private Player player;
	private volatile boolean playing = false;

	public MySound(String resource, int size, int type) {
		try {
			data = new byte[size];
			DataInputStream in = new DataInputStream(getClass().getResourceAsStream(resource));
			in.readFully(data);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Turns every sound on or off; with sound off play plays nothing. */
	public static void changeState(boolean on) {
		soundOn = on;
	}

	/** GameSound passes 1, which is the Player's own loop count: play once. */
	public void play(int loops) {
		if (!soundOn) {
			return;
		}
		try {
			player = Manager.createPlayer(new ByteArrayInputStream(data), "audio/x-wav");
			player.addPlayerListener(this);
			playing = true;
			player.start();
		} catch (Exception e) {
			playing = false;
			e.printStackTrace();
		}
	}

	public void stop() {
		try {
			if (player != null) {
				player.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		playing = false;
	}

	/** 1 while nothing plays, 2 while playing. */
	public int getState() {
		return playing ? 2 : 1;
	}

	public void playerUpdate(Player p, String event, Object eventData) {
		if (p == player && PlayerListener.END_OF_MEDIA.equals(event)) {
			playing = false;
		}
	}
}
