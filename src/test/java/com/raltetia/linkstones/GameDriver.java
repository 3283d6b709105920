/*
 * Builds a PixieQualeeGame activity with Robolectric and plays it frame by frame. Each step of run
 * advances the main looper's clock 20 ms and draws the window once, which makes the render view
 * run one frame. tap and back dispatch real events and then run a few frames so the screens read
 * them. Coordinates are given in 480 x 800 game pixels and scaled to the window's size.
 */
package com.raltetia.linkstones;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ar.com.kekus.androidgames.framework.Screen;

/**
 * Drives PixieQualeeGame under Robolectric as a user would: it draws the window (each draw runs
 * one frame of the game), taps in game pixels and presses back.
 */
class GameDriver {
	ActivityController<PixieQualeeGame> controller;
	PixieQualeeGame game;
	Bitmap shown;

	GameDriver() {
		start();
	}

	/** Starts a new PixieQualeeGame activity; its frames run from the next run() on. */
	void start() {
		// setup takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(PixieQualeeGame.class).setup();
		game = controller.get();
		View window = game.getWindow().getDecorView();
		// Off-screen target that the window is drawn into; Launcher saves its contents as a PNG.
		shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/** Ends the activity as a user leaving it would. */
	void stop() {
		// Same order as a real exit, so the game's onPause runs before stop and destroy.
		controller.pause().stop().destroy();
	}

	/** Runs frames 20 ms apart for the given time. */
	void run(float seconds) {
		// Frame count is seconds * 50, rounded, and at least 1: 0.1 gives 5 frames and 20 gives
		// 1000.
		for (int i = 0; i < Math.max(1, Math.round(seconds * 50)); i++) {
			// The clock moves first, so uptimeMillis advances 20 ms and each frame's deltaTime is
			// about 0.02.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			game.getWindow().getDecorView().draw(new Canvas(shown));
		}
	}

	/** A finger down and up at x, y of the 480 x 800 game, then a few frames. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.1f);
	}

	void touch(int action, int x, int y) {
		View window = game.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		// Adding 0.5 aims at the pixel's centre so that scaling back in AndroidInput lands on x,
		// y: on a 960-wide window, x 240 sends 481, which comes back as 240.
		MotionEvent event = MotionEvent.obtain(now, now, action, (x + 0.5f) * window.getWidth() / 480,
				(y + 0.5f) * window.getHeight() / 800, 0);
		game.dispatchTouchEvent(event);
		// Events from obtain are pooled, so each one is recycled after dispatch.
		event.recycle();
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(0.1f);
	}

	Screen screen() {
		return game.getCurrentScreen();
	}

	/** Taps the running game's board cell that starts the longest same-colour chain. */
	void tapBestCell() {
		Board board = ((GameScreen) screen()).board;
		// Keeps the first cell found with the largest chain; later ties don't replace it.
		int bestX = 0, bestY = 0, bestSize = 0;
		for (int x = 0; x < 10; x++)
			for (int y = 0; y < 10; y++) {
				int size = chainSize(board, x, y, board.cells[x][y].kind, new boolean[10][10]);
				if (size > bestSize) {
					bestSize = size;
					bestX = x;
					bestY = y;
				}
			}
		// Cell centre in game pixels: the board starts at 10, 110 with 46-pixel cells, so cell (2,
		// 3) is tapped at 125, 271.
		tap(10 + bestX * 46 + 23, 110 + bestY * 46 + 23);
	}

	static int chainSize(Board board, int x, int y, int kind, boolean[][] seen) {
		// Flood fill over the four neighbours of the same kind; seen stops a cell from being
		// counted twice, so each starting cell needs a fresh array.
		if (x < 0 || y < 0 || x > 9 || y > 9 || seen[x][y] || board.cells[x][y].kind != kind)
			return 0;
		seen[x][y] = true;
		return 1 + chainSize(board, x - 1, y, kind, seen) + chainSize(board, x + 1, y, kind, seen)
				+ chainSize(board, x, y - 1, kind, seen) + chainSize(board, x, y + 1, kind, seen);
	}
}
