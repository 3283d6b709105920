/*
 * Hands screens the touches and key presses gathered since they last asked, so each event is read
 * only once.
 */
package ar.com.kekus.androidgames.framework;

import java.util.List;

public interface Input {
	/**
	 * The touches since the last call, oldest first.
	 */
	List<TouchEvent> getTouchEvents();

	/**
	 * The keys pressed since the last call, oldest first.
	 */
	List<KeyEvent> getKeyEvents();
}
