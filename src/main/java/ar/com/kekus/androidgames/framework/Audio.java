/*
 * Gives screens sounds that are loaded once by file name and can be played at any time.
 */
package ar.com.kekus.androidgames.framework;

public interface Audio {
	/**
	 * Loads a sound from the app's assets.
	 */
	Sound newSound(String fileName);
}
