package com.raltetia.linkstones;

/**
 * Time and count both start at zero.
 */
public class Counter {
	public float time;
	public int count;

	public Counter() {
		time = 0;
		count = 0;
	}
}
