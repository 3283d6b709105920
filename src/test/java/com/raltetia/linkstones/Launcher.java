/*
 * Runs scripted play from the steps system property, parsing and running one step at a time
 * against a GameDriver, and saves what the window shows as PNG files under target.
 */
package com.raltetia.linkstones;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game: PixieQualeeGame under Robolectric on a 480 x 800 screen, played with the steps
 * of -Dsteps, then what the screen shows goes to target/screen.png and the current screen's class
 * is printed. Steps, separated by spaces: X,Y taps at game pixel X,Y; back presses back; wait:S
 * runs S seconds of frames; best taps the board cell that starts the longest chain; restart ends
 * the activity and starts it anew; png:NAME writes target/NAME.png. STEP*N repeats a step N times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Launcher {

	@Test
	public void play() throws IOException {
		GameDriver driver = new GameDriver();
		driver.run(0.1f);
		// With no property the split gives one empty step, which play skips.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			String[] repeat = step.split("\\*");
			// STEP*N runs STEP N times; a count of 0 or less doesn't run it at all.
			for (int n = repeat.length > 1 ? Integer.parseInt(repeat[1]) : 1; n > 0; n--)
				play(driver, repeat[0]);
		}
		png(driver, "screen");
		System.out.println("screen: " + driver.screen().getClass().getSimpleName());
	}

	static void play(GameDriver driver, String step) throws IOException {
		if (step.isEmpty())
			return;
		if (step.equals("back"))
			driver.back();
		else if (step.equals("best")) {
			driver.tapBestCell();
			// Adds 0.3 s of frames to the tap's own 0.1 s.
			driver.run(0.3f);
		} else if (step.equals("restart")) {
			driver.stop();
			driver.start();
			// As after the first start, a short run gets frames going before the next step.
			driver.run(0.1f);
		} else if (step.startsWith("wait:"))
			driver.run(Float.parseFloat(step.substring(5)));
		else if (step.startsWith("png:"))
			png(driver, step.substring(4));
		else {
			// Any other step is read as X,Y; a malformed one throws and ends the test.
			String[] xy = step.split(",");
			driver.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
		}
	}

	static void png(GameDriver driver, String name) throws IOException {
		// The target folder must already exist, since FileOutputStream doesn't create folders.
		try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			driver.shown.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/" + name + ".png");
	}
}
