/*
 * Polls touches each frame and maps a touch release inside fixed rectangles to a screen change or
 * a sound toggle. present draws the matching images at the same coordinates, so moving a button
 * means changing both methods. pause saves GameData, which keeps the sound toggle and the scores.
 */
package com.raltetia.linkstones;

import java.util.List;

import ar.com.kekus.androidgames.framework.Game;
import ar.com.kekus.androidgames.framework.Graphics;
import ar.com.kekus.androidgames.framework.Screen;
import ar.com.kekus.androidgames.framework.TouchEvent;

public class MainMenuScreen extends Screen {
	
	public MainMenuScreen(Game game) {
		super(game);
		// Ads are hidden while the menu is shown.
		game.setAdsVisible(false);

	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		
		// Key events are fetched and ignored.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			
			// only touch-up events (type 1) are handled
			if(event.type != 1) continue;
			
			if(isInside(event, 123, 340, 234, 100)){
				//play button
				game.setScreen(new GameScreen(game));
				if(GameData.soundOn){
					Assets.clickSound.play(1.0f);
				}
				return;
			}
			
			if(isInside(event, 5, 470, 470, 87)){
				//highscore button
				game.setScreen(new HighScoreScreen(game));
				if(GameData.soundOn){
					Assets.clickSound.play(1.0f);
				}
				return;
			}
			
			if(isInside(event, 146, 580, 188, 100)){
				//help button
				game.setScreen(new IntroScreen1(game));
				if(GameData.soundOn){
					Assets.clickSound.play(1.0f);
				}
				return;
			}
			
			// This branch does not return, and the click plays only when sound is switched on.
			if(isInside(event, 80, 740, 320, 60)){
				//sound button
				GameData.soundOn = !(GameData.soundOn);
				if(GameData.soundOn){
					Assets.clickSound.play(1.0f);
				}
			}
		
		}		
	}
	
	private boolean isInside(TouchEvent event, int x, int y, int w, int h)
	{
		// Both sides are strict and the far edge is x+w-1, so the play button accepts x 124 to 355
		// and y 341 to 438.
		if (event.x > x && event.x < x + w -1 && event.y > y && event.y < y + h -1) return true; else return false;
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.logo, 5, 30);
		g.drawPixmap(Assets.playButton, 123, 340);
		g.drawPixmap(Assets.highscoreButton, 5, 470);
		g.drawPixmap(Assets.helpButton, 146, 580);
		// The label comes from the region at x 0, 195 pixels wide; the on part is taken from x 198
		// and the off part from x 322.
		g.drawPixmap(Assets.soundYesNo, 80, 740, 0, 0, 195, 60);
		if(GameData.soundOn){
			g.drawPixmap(Assets.soundYesNo, 278, 740, 198, 0, 124, 60);
		}else{
			g.drawPixmap(Assets.soundYesNo, 278, 740, 322, 0, 78, 60);
		}
    }

	@Override
	public void pause() {
		GameData.save(game.getFileIO());
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
