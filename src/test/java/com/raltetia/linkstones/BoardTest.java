/*
 * Tests Board's rules on a fixed layout: clearing a chain scores and marks its cells, a tap on no
 * chain costs score, cleared columns fall and refill over later updates, and rotations move cells
 * by a quarter turn.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {

	/**
	 * A board where no two neighbours match (kinds 1 and 2 in a checkerboard) but for a chain of
	 * kind 0 at (2,3), (2,4) and (3,4).
	 */
	static Board boardWithChainOfThree() {
		Board board = new Board();
		for (int x = 0; x < 10; x++)
			for (int y = 0; y < 10; y++)
				board.cells[x][y].kind = (x + y) % 2 + 1;
		board.cells[2][3].kind = 0;
		board.cells[2][4].kind = 0;
		board.cells[3][4].kind = 0;
		return board;
	}

	@Test
	public void chainOfThreeIsClearedAndScoredAndFurtherTapsWaitForTheRefill() {
		Board board = boardWithChainOfThree();
		// The return value is the chain's size.
		assertEquals(3, board.clearChainAt(2, 3));
		assertEquals(81, board.score);
		assertEquals(3, board.bestChain);
		assertEquals(3, board.clearedTotal);
		assertEquals(17, board.timeLeft);
		// Cleared cells are marked with kind 10 until the refill.
		assertEquals(10, board.cells[2][3].kind);
		assertEquals(10, board.cells[3][4].kind);

		// While cleared cells wait to fall, a tap clears nothing, scores nothing, doesn't count as
		// a miss and returns 0.
		assertEquals(0, board.clearChainAt(0, 0));
		assertEquals(81, board.score);
		assertEquals(0, board.missedMoves);
	}

	@Test
	public void missCostsATenthOfTheScore() {
		Board board = boardWithChainOfThree();
		board.score = 1234;
		// Cell (0,0) has kind 1 and no matching neighbour, so the tap is a miss: it returns 1 and
		// takes 1234 / 10 = 123 off, leaving 1111.
		assertEquals(1, board.clearChainAt(0, 0));
		assertEquals(1111, board.score);
		assertEquals(1, board.missedMoves);
		assertEquals(1, board.notice.active);
		// A missed cell keeps its kind.
		assertEquals(1, board.cells[0][0].kind);
	}

	@Test
	public void clearedColumnsFallAndRefill() {
		Board board = boardWithChainOfThree();
		int aboveKind = board.cells[2][2].kind;
		int topKind = board.cells[2][0].kind;
		board.clearChainAt(2, 3);
		// Column 2 lost rows 3 and 4, so after one 0.11 s update everything above drops two rows:
		// (2,2) moves to (2,4), drawn two rows up as progress 2, and (2,0) moves to (2,2).
		board.update(0.11f);
		assertEquals(aboveKind, board.cells[2][4].kind);
		assertEquals(2f, board.cells[2][4].progress, 0);
		assertEquals(topKind, board.cells[2][2].kind);
		// No cell is left marked 10; the refilled cells got real kinds.
		for (Cell[] column : board.cells)
			for (Cell cell : column)
				assertTrue(cell.kind < 10);

		// Twenty more updates of 0.03 s, 0.6 s in all, settle the fall.
		for (int i = 0; i < 20; i++)
			board.update(0.03f);
		assertEquals(board.stateSettled, board.state);
		assertEquals(0f, board.cells[2][4].progress, 0);
		// dirty stays set after settling, and columnCleared marks both columns the chain touched.
		assertTrue(board.cells[2][4].dirty);
		assertTrue(board.columnCleared[2] && board.columnCleared[3]);
	}

	@Test
	public void rotationsTurnTheBoardAQuarterTurn() {
		Board board = new Board();
		Cell cell = board.cells[2][7];
		// A right turn sends the cell at x, y to 9 - y, x, so (2,7) goes to (2,2); a left turn
		// does the reverse, so two left turns take (2,2) to (2,7) and then to (7,7).
		board.rotateRight();
		assertSame(cell, board.cells[2][2]);
		// active records the direction of the last turn: 2 after a right turn, 1 after a left
		// turn.
		assertEquals(2, board.rotateAnim.active);
		board.rotateLeft();
		board.rotateLeft();
		assertSame(cell, board.cells[7][7]);
		assertEquals(1, board.rotateAnim.active);
	}
}
