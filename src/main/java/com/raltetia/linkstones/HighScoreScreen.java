/*
 * Shows the stored high-score table as rows of sprite digits, and returns to the main menu on the
 * back key or on a tap along the bottom strip. The row texts are built once in the constructor
 * from GameData.scores, so present() only draws them. If the table changes while this screen is
 * open, the old values stay on screen until a new instance is made.
 */
package com.raltetia.linkstones;

import java.util.List;

import ar.com.kekus.androidgames.framework.Game;
import ar.com.kekus.androidgames.framework.Graphics;
import ar.com.kekus.androidgames.framework.KeyEvent;
import ar.com.kekus.androidgames.framework.Screen;
import ar.com.kekus.androidgames.framework.TouchEvent;

// high score board Screen
public class HighScoreScreen extends Screen {
	// prepare graphic strings
	String[] labels = new String[GameData.maxEntries];

	/**
	 * Ranks follow array order from 1, so the first entry becomes "1. " followed by its score.
	 */
	public HighScoreScreen(Game game) {
		super(game);
		game.setFullScreen(true);
		// labels
		for (int i = 0; i < GameData.maxEntries; i++)
			labels[i] = (i + 1) + ". " + GameData.scores[i];
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
		// check system input
		int len = keyEvents.size();
		// Key events are scanned before touches, so a back press wins over a tap in the same
		// frame.
		for (int i = 0; i < len; i++) {
			KeyEvent event = keyEvents.get(i);
			if (event.keyCode == 4) // back
			{
				if (GameData.soundOn)
					Assets.clickSound.play(1);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}

		// check touch events
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// is this a new click ?

			if (event.type == 1) // back to Main Menu
			{
				// A tap anywhere below y 750 counts across the full width, which covers the back
				// button drawn at 100,750.
				if (event.y > 750) {
					if (GameData.soundOn)
						Assets.clickSound.play(1);
					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}

		}
	}

	// draw text with large digits(sprites)
	public void drawText(Graphics g, String line,
			int x, int y) {
		// Each digit d uses the 20-pixel glyph at d*20 of the numbers strip, and '.' uses the
		// 10-pixel glyph at 200. The pen moves right by the glyph width: for "1. 5" at x, the 1 is
		// drawn at x, the dot at x+20, the space skips 20, and the 5 lands at x+50.
		int len = line.length();
		// pick each character and draw it
		for (int j = 0; j < len; j++) {
			// pick character
			int ch = line.charAt(j);
			// handle space
			if (ch == ' ') {
				x += 20;
				continue;
			}
			int srcX = 0;
			int srcWidth = 0;
			if (ch == '.') {
				srcX = 10 * 20;
				srcWidth = 10;
			} else {
				srcX = (ch - '0') * 20;
				srcWidth = 20;
			}
			g.drawPixmap(Assets.numbers, x, y, srcX, 0, srcWidth, 32);
			x += srcWidth;
		}
	}

	// -------------------------------------------------------------------------
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// draw rectangle
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.darkOverlay, 5, 20 + 115, 0, 0, 470, 605);
		// draw label
		g.drawPixmap(Assets.highscoreButton, 5, 10);
		int sx = 0;
		int sy = 140;
		for (int i = 0; i < GameData.maxEntries; i++) {
			// From the tenth entry on, the rank has two digits and is one 20-pixel glyph wider, so
			// those rows start 20 pixels further left to keep their scores lined up with the
			// single-digit rows.
			if (i < 9)
				sx = 40;
			else
				sx = 20;
			drawText(g, labels[i], sx, sy);
			sy += 40;

		}
		g.drawPixmap(Assets.backButton, 100, 750);
	}

	@Override
	public void dispose() {

	}

}
