/*
 * Writes a settings file where the activity reads it, then starts the game. Checks that the main
 * menu shows, that every public static field of Assets has a value, and that the file's sound flag
 * and scores were read.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startLoadsEverythingAndShowsTheMainMenu() throws Exception {
		// Sound off, then scores from 15 down to 1.
		StringBuilder file = new StringBuilder("false\n");
		for (int i = 0; i < 15; i++)
			file.append(15 - i).append("\n");
		// Mode 0 is MODE_PRIVATE, the same mode AndroidFileIO writes with.
		try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput(".pixiequalee", 0)) {
			out.write(file.toString().getBytes());
		}
		// Set opposite to the file's value, so the check after starting proves the file was
		// loaded.
		GameData.soundOn = true;

		GameDriver driver = new GameDriver();
		driver.run(0.1f);

		assertTrue(driver.screen() instanceof MainMenuScreen);
		for (Field field : Assets.class.getFields())
			assertNotNull(field.getName(), field.get(null));
		assertEquals(false, GameData.soundOn);
		assertEquals(15, GameData.scores[0]);
	}
}
