/*
 * Listens for touches on the render view and collects the key codes the activity passes in,
 * storing both as framework events until a screen takes them. Each getter swaps in a fresh list
 * and returns the old one, so every event is read once and a list already handed out never grows.
 */
package ar.com.kekus.androidgames.framework.impl;

import java.util.ArrayList;
import java.util.List;

import android.view.MotionEvent;
import android.view.View;

import ar.com.kekus.androidgames.framework.Input;
import ar.com.kekus.androidgames.framework.KeyEvent;
import ar.com.kekus.androidgames.framework.TouchEvent;

/**
 * Collects the view's touches, scaled into frame buffer pixels, and the keys the activity passes on.
 */
public class AndroidInput implements Input, View.OnTouchListener {
	final int bufferWidth;
	final int bufferHeight;
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(View view, int bufferWidth, int bufferHeight) {
		this.bufferWidth = bufferWidth;
		this.bufferHeight = bufferHeight;
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		// Only the first finger going down and the last one going up count; moves and extra
		// pointers are dropped.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
			TouchEvent touch = new TouchEvent();
			touch.type = action == MotionEvent.ACTION_DOWN ? 0 : 1;
			// Scales view pixels to buffer pixels: with a 960-wide view and x 480.7, 480.7 * 480 /
			// 960 = 240.35, cut to 240.
			touch.x = (int) (event.getX() * bufferWidth / view.getWidth());
			touch.y = (int) (event.getY() * bufferHeight / view.getHeight());
			touchEvents.add(touch);
		}
		// Always true, so the view keeps receiving the later events of the gesture.
		return true;
	}

	void addKeyEvent(int keyCode) {
		KeyEvent key = new KeyEvent();
		key.keyCode = keyCode;
		keyEvents.add(key);
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}

	@Override
	public List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = keyEvents;
		keyEvents = new ArrayList<KeyEvent>();
		return events;
	}
}
