/*
 * Records one touch, which screens read by its position and whether the finger went down or up.
 */
package ar.com.kekus.androidgames.framework;

/**
 * A finger going down (type 0) or up (type 1) at x, y in frame buffer pixels.
 */
public class TouchEvent {
	public int type;
	public int x;
	public int y;
}
