/*
 * Shows the second help page and opens the third when the bottom-right Next button is tapped. The
 * back key leaves for the main menu. Back presses are handled before touches in each frame, so
 * they take priority over a Next tap.
 */
package com.raltetia.linkstones;

import java.util.List;

import ar.com.kekus.androidgames.framework.Game;
import ar.com.kekus.androidgames.framework.Graphics;
import ar.com.kekus.androidgames.framework.KeyEvent;
import ar.com.kekus.androidgames.framework.Screen;
import ar.com.kekus.androidgames.framework.TouchEvent;

// About Intro Screen
public class IntroScreen2 extends Screen {
	public IntroScreen2(Game game) {
		super(game);
		game.setFullScreen(true);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
		// check system input
		int len = keyEvents.size();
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
		// check for touch input
		Graphics g = game.getGraphics();
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// is this a new click ?
			if (event.type == 1) {
				// The test uses the same 128 by 64 corner that present() fills with the Next
				// sprite, measured from the live screen width and height.
				if (event.x > g.getWidth() - 128 && event.y > g.getHeight() - 64) {
					// Returning right after the switch keeps the remaining touch events from being
					// read against this page.
					game.setScreen(new IntroScreen3(game));
					if (GameData.soundOn)
						Assets.clickSound.play(1);
					return;
				}
			}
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

		// Illustrations
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.helpButton, 146, 10);
		g.drawPixmap(Assets.helpPage2, 0, 100 + 20);
		// Draw Next Button
		g.drawPixmap(Assets.buttons, g.getWidth() - 128, g.getHeight() - 64, 0, 64, 128, 64);
	}

	@Override
	public void dispose() {

	}

}
