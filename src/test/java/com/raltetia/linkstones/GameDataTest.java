/*
 * Tests the static settings in GameData: saving and loading through an in-memory FileIO, migrating
 * an old default top score, keeping what a missing or broken file can't supply, and where addScore
 * places a score in the 15-slot table. The tests share the static fields, so each one first sets
 * what it checks.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;

import ar.com.kekus.androidgames.framework.FileIO;

public class GameDataTest {

	/** One file in memory; reading it before anything is written finds no file. */
	static class MemoryFile implements FileIO {
		ByteArrayOutputStream content;

		MemoryFile(String text) {
			if (text != null) {
				content = new ByteArrayOutputStream();
				content.writeBytes(text.getBytes());
			}
		}

		@Override
		public InputStream readFile(String fileName) throws FileNotFoundException {
			if (content == null)
				throw new FileNotFoundException(fileName);
			return new ByteArrayInputStream(content.toByteArray());
		}

		@Override
		public OutputStream writeFile(String fileName) {
			// Every write starts a new buffer, so each save replaces the whole file.
			return content = new ByteArrayOutputStream();
		}
	}

	static String file(boolean soundOn, long... scores) {
		// Layout: the sound flag on the first line, then one score per line.
		StringBuilder text = new StringBuilder(soundOn + "\n");
		for (long score : scores)
			text.append(score).append("\n");
		return text.toString();
	}

	static long[] scores(long... top) {
		// Pads to the 15 slots GameData keeps, with zeros after the given scores, so scores(900,
		// 800, 700) ends in twelve zeros.
		long[] scores = new long[15];
		System.arraycopy(top, 0, scores, 0, top.length);
		return scores;
	}

	@Test
	public void saveThenLoadGivesBackEverySetting() {
		// Every saved field is set here and changed again before loading, so each check proves the
		// value came from the file.
		GameData.soundOn = false;
		GameData.scores = scores(900, 800, 700);
		GameData.names[1] = "ANA";
		GameData.moves[1] = 7;
		GameData.stones[14] = 3;
		MemoryFile file = new MemoryFile(null);
		GameData.save(file);

		GameData.soundOn = true;
		GameData.scores = scores();
		GameData.names[1] = "X";
		GameData.moves[1] = 0;
		GameData.stones[14] = 0;
		GameData.load(file);
		assertEquals(false, GameData.soundOn);
		assertArrayEquals(scores(900, 800, 700), GameData.scores);
		assertEquals("ANA", GameData.names[1]);
		assertEquals(7, GameData.moves[1]);
		assertEquals(3, GameData.stones[14]);
	}

	@Test
	public void oldDefaultTopScoreIsMigrated() {
		// Two cases with a top score of 90000000: with 60000000 second, only the top changes, to
		// 60000500; with 7000000 second, the whole table is replaced.
		GameData.load(new MemoryFile(file(true, scores(90000000, 60000000))));
		assertEquals(60000500, GameData.scores[0]);
		GameData.load(new MemoryFile(file(true, scores(90000000, 7000000))));
		assertArrayEquals(scores(50000000, 40000000), GameData.scores);
	}

	@Test
	public void missingOrBrokenFileKeepsWhatItCouldNotRead() {
		GameData.soundOn = true;
		GameData.scores = scores(5, 4, 3, 2, 1);
		// With no file, nothing changes.
		GameData.load(new MemoryFile(null));
		assertEquals(true, GameData.soundOn);
		assertArrayEquals(scores(5, 4, 3, 2, 1), GameData.scores);

		// Reading stops at the broken line: slots 0 and 1 take 50 and 40, while the 20 after it is
		// never read and slots 2 to 4 keep 3, 2 and 1.
		GameData.load(new MemoryFile("false\n50\n40\nbroken\n20\n"));
		assertEquals(false, GameData.soundOn);
		assertArrayEquals(scores(50, 40, 3, 2, 1), GameData.scores);
	}

	@Test
	public void addScoreInsertsAboveTheFirstLowerScoreOnly() {
		GameData.scores = scores(500, 300, 100);
		// 400 goes in front of 300, the first lower score, at index 1, and its name and moves land
		// at the same index.
		GameData.addScore(400, 9, 2, 50, 1, "NEW");
		assertArrayEquals(scores(500, 400, 300, 100), GameData.scores);
		assertEquals("NEW", GameData.names[1]);
		assertEquals(9, GameData.moves[1]);

		// A tie goes after the equal score, so the new 300 lands at index 3, below the existing
		// one.
		GameData.addScore(300, 8, 2, 50, 1, "TIE");
		assertArrayEquals(scores(500, 400, 300, 300, 100), GameData.scores);
		assertEquals("TIE", GameData.names[3]);

		GameData.scores = scores(15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1);
		// In a full table whose lowest score is 1, an equal 1 finds no lower score and is not
		// added.
		GameData.addScore(1, 0, 0, 0, 0, "LOW");
		assertArrayEquals(scores(15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1), GameData.scores);
		assertFalse(Arrays.asList(GameData.names).contains("LOW"));
	}
}
