package com.raltetia.linkstones;

import android.os.Bundle;
import android.view.KeyEvent;

import ar.com.kekus.androidgames.framework.Screen;
import ar.com.kekus.androidgames.framework.impl.AndroidGame;

public class PixieQualeeGame extends AndroidGame {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad button is laid over the game view, so the view must be set first.
		BeginContents.initBegin(this);
	}

	/**
	 * Builds a new LoadingScreen for this game on every call.
	 */
	@Override
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}

	// Back on the main menu asks before leaving; on any other screen the screen itself takes it.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && getCurrentScreen() instanceof MainMenuScreen) {
			BeginContents.exitBegin(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
