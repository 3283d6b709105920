/*
 * Gives each screen the services it runs on: input, files, drawing, sound and vibration. It also
 * lets a screen swap the running screen and change what is shown around the game.
 */
package ar.com.kekus.androidgames.framework;

import android.os.Vibrator;

/**
 * What a screen asks of the game that runs it.
 */
public interface Game {
	Input getInput();

	FileIO getFileIO();

	Graphics getGraphics();

	Audio getAudio();

	/**
	 * Pauses and disposes the current screen; the given one runs in its place from then on.
	 */
	void setScreen(Screen screen);

	Vibrator getVibrator();

	void setFullScreen(boolean fullScreen);

	/**
	 * Shows or hides the views laid over the game, such as the ad button.
	 */
	void setAdsVisible(boolean visible);
}
