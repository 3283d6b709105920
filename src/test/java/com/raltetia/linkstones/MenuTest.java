/*
 * Taps through the main menu under Robolectric: the sound row and whether its setting survives a
 * restart, moving through the four help pages, and the high score list.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void soundRowFlipsTheSettingAndTheNextStartReadsItBack() {
		GameDriver driver = new GameDriver();
		driver.run(0.1f);
		boolean before = GameData.soundOn;
		driver.tap(240, 770);
		assertEquals(!before, GameData.soundOn);

		driver.stop();
		// The static field is reset between the two activities, so the value seen after the new
		// start must come from storage.
		GameData.soundOn = before;
		driver.start();
		driver.run(0.1f);
		assertEquals(!before, GameData.soundOn);
	}

	@Test
	public void helpPagesFollowNextAndBackLeavesThem() {
		GameDriver driver = new GameDriver();
		driver.run(0.1f);
		driver.tap(240, 630);
		assertTrue(driver.screen() instanceof IntroScreen1);
		driver.tap(416, 768);
		assertTrue(driver.screen() instanceof IntroScreen2);
		driver.tap(416, 768);
		assertTrue(driver.screen() instanceof IntroScreen3);
		// Back from a help page returns to the menu.
		driver.back();
		assertTrue(driver.screen() instanceof MainMenuScreen);

		driver.tap(240, 630);
		driver.tap(416, 768);
		driver.tap(416, 768);
		driver.tap(416, 768);
		assertTrue(driver.screen() instanceof IntroScreen4);
		// Next on the last page returns to the menu.
		driver.tap(416, 768);
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}

	@Test
	public void highScoresListFifteenRowsAndATapBelowTheListLeaves() {
		GameDriver driver = new GameDriver();
		driver.run(0.1f);
		driver.tap(240, 513);
		HighScoreScreen screen = (HighScoreScreen) driver.screen();
		assertEquals(15, screen.labels.length);
		for (int i = 0; i < 15; i++)
			assertEquals((i + 1) + ". " + GameData.scores[i], screen.labels[i]);
		// 240, 775 lies below the list.
		driver.tap(240, 775);
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}
}
