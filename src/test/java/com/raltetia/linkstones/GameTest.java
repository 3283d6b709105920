/*
 * Plays whole games through GameDriver: getting past the Ready overlay, scoring a chain and
 * missing a tap, running the clock out into the high scores, turning the board with its buttons,
 * and the three ways to pause.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** Opens PLAY and taps the Ready overlay away. */
	static GameScreen startGame(GameDriver driver) {
		driver.run(0.1f);
		// PLAY on the main menu opens the game in Ready, with the board's remaining time shown.
		driver.tap(240, 390);
		GameScreen screen = (GameScreen) driver.screen();
		assertEquals(GameState.Ready, screen.state);
		assertEquals("" + screen.board.timeLeft, screen.timeLeftText);
		driver.tap(240, 400);
		assertEquals(GameState.Running, screen.state);
		return screen;
	}

	@Test
	public void aGamePlayedToItsEndEntersTheHighScores() {
		// Empties the shared table so that this game's score must come first.
		Arrays.fill(GameData.scores, 0);
		GameDriver driver = new GameDriver();
		GameScreen screen = startGame(driver);
		Board board = screen.board;

		driver.tapBestCell();
		long score = board.score;
		// A chain of at least three scores at least the 81 that BoardTest shows for three.
		assertTrue(score >= 81);
		// A second of frames lets the cleared cells fall and refill before the next tap.
		driver.run(1);
		int cell = 0;
		// Walks cells down each column until one has a chain of two or fewer, so tapping it is a
		// miss.
		while (GameDriver.chainSize(board, cell / 10, cell % 10, board.cells[cell / 10][cell % 10].kind,
				new boolean[10][10]) > 2)
			cell++;
		driver.tap(10 + cell / 10 * 46 + 23, 110 + cell % 10 * 46 + 23);
		assertEquals(1, board.missedMoves);
		assertEquals(score - score / 10, board.score);
		// The miss also vibrates for 30 ms.
		assertEquals(30, shadowOf(driver.game.getVibrator()).getMilliseconds());

		// Twenty more seconds of frames run the clock out.
		driver.run(20);
		assertEquals(GameState.GameOver, screen.state);
		// An activity pause and resume at game over comes before the taps that leave it.
		driver.controller.pause();
		driver.controller.resume();
		driver.tap(240, 685);
		driver.tap(240, 513);
		// This game's score heads the table and the rest stay zero.
		assertEquals("1. " + board.score, ((HighScoreScreen) driver.screen()).labels[0]);
		assertEquals("2. 0", ((HighScoreScreen) driver.screen()).labels[1]);
	}

	@Test
	public void leftAndRightButtonsTurnTheBoard() {
		GameDriver driver = new GameDriver();
		Board board = startGame(driver).board;
		Cell corner = board.cells[0][0];
		// The left button sends the corner from (0,0) to (0,9); two right turns then take it
		// through (0,0) to (9,0).
		driver.tap(106, 704);
		assertSame(corner, board.cells[0][9]);
		driver.tap(374, 704);
		driver.tap(374, 704);
		assertSame(corner, board.cells[9][0]);
	}

	@Test
	public void pauseButtonBackAndTheActivityPausingAllPauseTheGame() {
		GameDriver driver = new GameDriver();
		GameScreen screen = startGame(driver);
		// The pause button pauses the game, and 240, 445 on the overlay resumes it.
		driver.tap(242, 704);
		assertEquals(GameState.Paused, screen.state);
		driver.tap(240, 445);
		assertEquals(GameState.Running, screen.state);
		driver.back();
		assertEquals(GameState.Paused, screen.state);
		driver.tap(240, 445);
		// An activity pause while running leaves the game paused, and it stays paused after
		// resume.
		driver.controller.pause();
		assertEquals(GameState.Paused, screen.state);
		driver.controller.resume();
		// 240, 555 on the pause overlay leaves to the main menu.
		driver.tap(240, 555);
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}
}
