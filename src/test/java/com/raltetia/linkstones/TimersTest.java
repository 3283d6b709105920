/*
 * Checks BlinkTimer's shrinking tick cycles and its advance, and BonusCounter's update before and
 * after activate.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimersTest {

	@Test
	public void blinkTimerCyclesShortenByOneTick() {
		BlinkTimer timer = new BlinkTimer();
		// Cycles of 15, 14 and then 13 ticks each end on the single tick that returns true.
		for (int cycleLength = 15; cycleLength >= 13; cycleLength--) {
			for (int i = 1; i < cycleLength; i++)
				assertFalse(timer.tick());
			assertTrue(timer.tick());
		}
		assertEquals(4, timer.cycles);
		assertEquals(1, timer.active);
		// Half a unit leaves active at 1; it drops to 0 only once the advances add up to 1.0.
		timer.advance(0.5f);
		assertEquals(1, timer.active);
		timer.advance(0.5f);
		assertEquals(0, timer.active);
	}

	@Test
	public void bonusCounterRunsOnlyOnceActivated() {
		BonusCounter counter = new BonusCounter();
		counter.update(1);
		assertEquals(-100, counter.titleY);
		counter.activate();
		assertTrue(counter.finished);
		// Five updates of 0.03 take titleY from -100 to 150 in state 1, and a sixth reaches 200 in
		// state 0.
		for (int i = 0; i < 5; i++)
			counter.update(0.03f);
		assertEquals(150, counter.titleY);
		assertEquals(1, counter.state);
		counter.update(0.03f);
		assertEquals(200, counter.titleY);
		assertEquals(0, counter.state);
	}
}
