/*
 * Plays a loaded sound on request, at a chosen volume.
 */
package ar.com.kekus.androidgames.framework;

public interface Sound {
	/**
	 * Plays the sound once, volume from 0 to 1.
	 */
	void play(float volume);
}
