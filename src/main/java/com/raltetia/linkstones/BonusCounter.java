package com.raltetia.linkstones;

public class BonusCounter {
	public boolean finished = false;
	public float elapsed = 0;
	public int state = 0;
	public int titleY = -100;

	public void activate() {
		this.finished = true;
		this.state = 1;
	}

	/**
	 * Runs only after activate(). It adds 50 every 0.02 s, so titleY goes from -100 to 200 in
	 * six steps.
	 */
	public void update(float delta) {
		if (this.state == 1) {
			elapsed += delta;
			if (elapsed > 0.02f) {
				elapsed = 0;
				titleY += 50;
				if (titleY >= 200)
					state = 0;
			}
		}
	}
}
