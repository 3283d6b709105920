package com.raltetia.linkstones;

/**
 * Time and active both start at zero.
 */
public class Counter {
	public float time;
	public int active;

	public Counter() {
		time = 0;
		active = 0;
	}
}
