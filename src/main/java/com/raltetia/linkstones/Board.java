/*
 * Runs the play grid: a 10 by 10 array of cells, each of one of four kinds. A tap goes to
 * clearChainAt, which flood-fills same-kind neighbours; a chain of three or more is flagged,
 * scored and puts the board in the cleared state, while a shorter one costs score. update, called
 * each frame, counts down the clock. After a pause it shifts each affected column toward higher y,
 * refills its low end and sets progress values. It then steps those values down until every cell
 * has landed and the board is settled again. The rotate methods turn the whole grid a quarter
 * turn.
 */
package com.raltetia.linkstones;

import java.util.Random;

public class Board {
	public final int rows = 10;
	public final int columns = 10;

	public final int stateSettled = 0;
	public final int stateCleared = 1;
	public final int stateFalling = 2;
	public int state = stateSettled;

	public long score = 0;
	public int bestChain = 0;
	public int clearedTotal = 0;
	public int missedMoves = 0;

	/**
	 * Chains at least this long advance comboHelper and reset timeLeft. It rises by one whenever
	 * comboHelper.tick() returns true, so later combos need longer chains.
	 */
	public int minChainLength = 3;
	/**
	 * Seconds left. update lowers it once per second, and clearChainAt resets it to 18 minus
	 * comboHelper.cycles.
	 */
	public int timeLeft = 18;

	boolean[][] marked = new boolean[rows][columns];
	Cell[][] cells = new Cell[rows][columns];
	Cell[][] cellsBuffer = new Cell[rows][columns];

	Counter rotateAnim = new Counter();
	Timer notice = new Timer();
	Timer warningBlink = new Timer();
	BlinkTimer comboHelper = new BlinkTimer();
	BonusCounter bonusCounter = new BonusCounter();

	/**
	 * Queue for the search in clearChainAt; 100 slots suffice because marked lets each cell enter
	 * at most once.
	 */
	int[] queueRow = new int[rows * columns];
	int[] queueCol = new int[rows * columns];

	/**
	 * Per first index x, the number of cells of the last chain there and the highest y among them;
	 * update reads both to compact, then zeroes them.
	 */
	int[] columnCounts = new int[rows];
	int[] columnTops = new int[rows];
	boolean[] columnCleared = new boolean[rows];

	Random random = new Random();
	float timeAccumulator = 0;
	float stepTimer = 0;

	public Board() {
		fillGrid();
	}

	private void fillGrid() {
		for (int x = 0; x < rows; x++) {
			columnCounts[x] = 0;
			columnTops[x] = 0;
			columnCleared[x] = false;
			for (int y = 0; y < columns; y++) {
				marked[x][y] = false;
				cells[x][y] = new Cell(0, random.nextInt(4));
			}
		}
	}

	/**
	 * Returns the chain size, or 0 while a cleared chain is still waiting for update to compact
	 * it.
	 */
	public int clearChainAt(int x, int y) {
		if (state == stateCleared)
			return 0;
		int type = cells[x][y].kind;
		int count = 1;
		int seek = 0;

		// Marks from the previous search must be cleared, or cells seen then would be skipped now.
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < columns; j++)
				marked[i][j] = false;

		queueRow[0] = x;
		queueCol[0] = y;
		marked[x][y] = true;
		// The tapped cell seeds the column totals; each neighbour added below raises its column's
		// count and, if higher, its top.
		columnTops[queueRow[seek]] = queueCol[seek];
		columnCounts[queueRow[seek]] += 1;

		// breadth-first search over the four neighbours of the same type
		for (; seek < count; seek++) {

			if (queueRow[seek] - 1 >= 0 && !marked[queueRow[seek] - 1][queueCol[seek]]
					&& cells[queueRow[seek] - 1][queueCol[seek]].kind == type) {
				queueRow[count] = queueRow[seek] - 1;
				queueCol[count] = queueCol[seek];
				marked[queueRow[count]][queueCol[count]] = true;
				count += 1;
				columnCounts[queueRow[seek] - 1] += 1;
				if (queueCol[seek] > columnTops[queueRow[seek] - 1]) {
					columnTops[queueRow[seek] - 1] = queueCol[seek];
				}
			}
			if (queueRow[seek] + 1 < rows && !marked[queueRow[seek] + 1][queueCol[seek]]
					&& cells[queueRow[seek] + 1][queueCol[seek]].kind == type) {
				queueRow[count] = queueRow[seek] + 1;
				queueCol[count] = queueCol[seek];
				marked[queueRow[count]][queueCol[count]] = true;
				count += 1;
				columnCounts[queueRow[seek] + 1] += 1;
				if (queueCol[seek] > columnTops[queueRow[seek] + 1]) {
					columnTops[queueRow[seek] + 1] = queueCol[seek];
				}
			}
			if (queueCol[seek] - 1 >= 0 && !marked[queueRow[seek]][queueCol[seek] - 1]
					&& cells[queueRow[seek]][queueCol[seek] - 1].kind == type) {
				queueRow[count] = queueRow[seek];
				queueCol[count] = queueCol[seek] - 1;
				marked[queueRow[count]][queueCol[count]] = true;
				count += 1;
				columnCounts[queueRow[seek]] += 1;
				if (queueCol[seek] - 1 > columnTops[queueRow[seek]]) {
					columnTops[queueRow[seek]] = queueCol[seek] - 1;
				}
			}
			if (queueCol[seek] + 1 < columns && !marked[queueRow[seek]][queueCol[seek] + 1]
					&& cells[queueRow[seek]][queueCol[seek] + 1].kind == type) {
				queueRow[count] = queueRow[seek];
				queueCol[count] = queueCol[seek] + 1;
				marked[queueRow[count]][queueCol[count]] = true;
				count += 1;
				columnCounts[queueRow[seek]] += 1;
				if (queueCol[seek] + 1 > columnTops[queueRow[seek]]) {
					columnTops[queueRow[seek]] = queueCol[seek] + 1;
				}
			}

		}

		// The clearing threshold is fixed at 3 and is separate from minChainLength, so chains
		// between the two still clear and score but do not advance the combo.
		if (count >= 3) {
			
			state = stateCleared;
			// cleared cells are flagged by shifting their type by 10
			for (int n = 0; n < count; n++) {
				// Unmarking leaves the grid clean for the next call; the +10 shift alone carries
				// the cleared flag into update.
				marked[queueRow[n]][queueCol[n]] = false;
				cells[queueRow[n]][queueCol[n]].kind += 10;
			}
			if (count >= minChainLength) {
				if (comboHelper.tick())
					minChainLength++;
				timeLeft = 18 - comboHelper.cycles;
			}

			// Example: a chain of 4 with comboHelper.cycles of 2 adds 4^4 * 2 = 512; the compound
			// assignment narrows the double from Math.pow to long.
			score += Math.pow(count, 4) * comboHelper.cycles;
			bestChain = Math.max(bestChain, count);
			clearedTotal += count;

			if (count >= 25) {
				notice.active = 2;
				notice.duration = 0.5f;
				notice.elapsed = 0.0f;
			}
			stepTimer = 0f;
		} else {
			for (int k = 0; k < rows; k++) {
				columnCounts[k] = 0;
				columnTops[k] = 0;
			}

			// A miss keeps nine tenths by integer division: 95 drops by 9 to 86, and a score below
			// 10 stays unchanged.
			score -= score / 10;
			missedMoves++;
			notice.active = 1;
			notice.duration = 0.3f;
			notice.elapsed = 0.0f;
		}

		return count;
	}

	public void rotateRight() {
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				// Each entry [j][i] goes to [9-i][j], a quarter turn. The buffer is needed because
				// writing into cells directly would overwrite entries still to be read. Cell
				// references are moved, not copied.
				cellsBuffer[rows - 1 - i][j] = cells[j][i];
			}
		}
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				cells[i][j] = cellsBuffer[i][j];
			}
		}
		// active 2 marks a right turn and 1 a left turn; update clears it after 0.3 s.
		rotateAnim.active = 2;
		rotateAnim.time = 0f;
	}

	public void rotateLeft() {
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				cellsBuffer[i][columns - 1 - j] = cells[j][i];
			}
		}
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				cells[i][j] = cellsBuffer[i][j];
			}
		}
		rotateAnim.active = 1;
		rotateAnim.time = 0f;
	}

	public void update(float delta) {
		if (bonusCounter.finished)
			return;

		// count down once per elapsed second; the game ends when it reaches zero
		for (timeAccumulator += delta; timeAccumulator > 1;) {
			timeAccumulator--;
			timeLeft--;
			if (timeLeft <= 0) {
				// Returning here skips this frame's animation steps, and the check at the top
				// stops every later update.
				bonusCounter.activate();
				return;
			}
		}

		if (rotateAnim.active == 2 || rotateAnim.active == 1) {
			rotateAnim.time += delta;
			if (rotateAnim.time > 0.3f)
				rotateAnim.active = 0;
		}

		warningBlink.update(delta);
		notice.update(delta);
		comboHelper.advance(delta);

		// The falling step runs before the cleared step, so a board that turns Falling below takes
		// its first step on a later frame.
		if (state == stateFalling) {
			stepTimer += delta;
			if (stepTimer > 0.02f) {
				boolean activeElem = false;
				stepTimer = 0;
				for (int i = 0; i < rows; i++) {
					for (int j = 0; j < columns; j++) {
						if (cells[i][j].progress > 0) {
							// progress is the fall distance plus one. At 0.7 per step, 3 needs
							// five steps, and stepTimer resets to 0, so there is at most one step
							// per frame.
							cells[i][j].progress -= 0.7f;
							if (cells[i][j].progress > 0) {
								activeElem = true;
							} else {
								// A landed cell sets columnCleared for its column and dirty on
								// itself; progress is clamped to 0 so it is not stepped again.
								columnCleared[i] = true;
								cells[i][j].dirty = true;
								cells[i][j].progress = 0;
							}
						}
					}
				}
				if (!activeElem)
					state = stateSettled;
			}
		}

		if (state == stateCleared) {
			stepTimer += delta;
			// The flagged cells stay in place until more than 0.1 s has passed.
			if (stepTimer > 0.1f) {
				stepTimer = 0;

				// shift the remaining cells into the cleared gaps and refill from the bottom
				for (int x = 0; x < rows; x++) {
					// Columns with no cleared cell are skipped. Positions above columnTops[x] keep
					// their cells and get no progress.
					if (columnCounts[x] > 0) {
						int gaps = 0;
						int y = columnTops[x];

						while (y >= 0) {
							while (y - 1 - gaps >= 0 && cells[x][y - 1 - gaps].kind >= 10) {
								gaps++;
							}
							// Example: flagged cells at y 4 and 5 give every cell from y 5 down
							// progress 2, copy y 3..0 into y 5..2, and draw fresh types for y 1 and
							// 0.
							cells[x][y].progress = gaps + 1;
							// The lowest columnCounts[x] positions get fresh types, which also
							// overwrite the +10 flag. Copies always come from unflagged cells
							// because gaps skips the flagged ones.
							if (y <= columnCounts[x] - 1) {
								cells[x][y].kind = random.nextInt(4);
							} else {
								cells[x][y].kind = cells[x][y - 1 - gaps].kind;
							}
							y--;
						}
					}
				}

				state = stateFalling;
				for (int k = 0; k < rows; k++) {
					columnCounts[k] = 0;
					columnTops[k] = 0;
				}
			}
		}
	}

}
