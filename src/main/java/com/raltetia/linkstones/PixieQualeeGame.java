package com.raltetia.linkstones;

import ar.com.kekus.androidgames.framework.impl.AndroidGame;

public class PixieQualeeGame extends AndroidGame {

	/**
	 * Builds a new LoadingScreen for this game on every call.
	 */
	@Override
	public ar.com.kekus.androidgames.framework.Screen getStartScreen() {
		return new LoadingScreen(this);
	}
}
