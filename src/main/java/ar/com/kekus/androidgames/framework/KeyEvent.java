/*
 * Carries one key press from the activity to the screens.
 */
package ar.com.kekus.androidgames.framework;

/**
 * A key pressed, with Android's key code (4 is back).
 */
public class KeyEvent {
	public int keyCode;
}
