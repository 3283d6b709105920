package com.raltetia.linkstones;

import java.util.List;

import ar.com.kekus.androidgames.framework.Game;
import ar.com.kekus.androidgames.framework.Graphics;
import ar.com.kekus.androidgames.framework.KeyEvent;
import ar.com.kekus.androidgames.framework.Pixmap;
import ar.com.kekus.androidgames.framework.Screen;
import ar.com.kekus.androidgames.framework.TouchEvent;

// Main Game Screen
public class GameScreen extends Screen {
	/**
	 * Starts in Ready, so the first tap is needed before the board takes input or updates.
	 */
	GameState state = GameState.Ready;
	Board board;
	/**
	 * Each value is cached with its text, and the text is rebuilt only when the board's value
	 * changes, not every frame.
	 */
	long score = 0;
	String scoreText = "0";
	int timeLeft = 18;
	String timeLeftText = "18";
	int stage = 1;
	String stageText = "1";
	int minChain = 3;
	String minChainText = "3";
	boolean scoreSaved = false;

	public GameScreen(Game game) {
		super(game);
		game.setFullScreen(true);
		board = new Board();
	}

	// draw Board Gems
	private void drawBoard(Board board) {
		Graphics g = game.getGraphics();
		Pixmap image = null;
		// fill Board with Gems (10 x 10 cells)
		for (int x = 0; x < board.rows; x++) {
			for (int y = 0; y < board.columns; y++) {
				int type = board.cells[x][y].kind;
				// While paused every cell shows the hidden gem, whatever its kind.
				if (state == GameState.Paused)
					image = Assets.grayPill;
				else if (type == 0) {
					if (board.cells[x][y].progress == 0)
						image = Assets.bluePill;
					else
						image = Assets.bluePillFalling;
				} else if (type == 2) {
					if (board.cells[x][y].progress == 0)
						image = Assets.yellowPill;
					else
						image = Assets.yellowPillFalling;
				} else if (type == 3) {
					if (board.cells[x][y].progress == 0)
						image = Assets.greenPill;
					else
						image = Assets.greenPillFalling;
				} else if (type == 1) {
					if (board.cells[x][y].progress == 0)
						image = Assets.redPill;
					else
						image = Assets.redPillFalling;
				} else if (type == 10) {
					image = Assets.bluePillTouch;
				} else if (type == 12) {
					image = Assets.yellowPillTouch;
				} else if (type == 13) {
					image = Assets.greenPillTouch;
				}else if (type == 11) {
					image = Assets.redPillTouch;

				}
				// handle progress slide down
				if (board.cells[x][y].progress > 0) {
					// Progress is in cells, lifting the gem progress * 46 px above its slot, and
					// falling sprites sit 3 px up and left. For y=0 and progress 2.5, dy is 110 -
					// 115 - 3 = -8, so the gem is not drawn.
					int dx = 10 + x * 46 - 3;
					int dy = 110 + y * 46
							- (int) (board.cells[x][y].progress * 46) - 3;
					if (dy > 0)
						g.drawPixmap(image, dx, dy);
				} else {
					g.drawPixmap(image, 10 + x * 46, 110 + y * 46);
					// Dirty is cleared on the first resting draw, and columnCleared is reset, so
					// the landing sound plays once per column.
					if (board.cells[x][y].dirty) {
						// play sound (once)
						if (board.columnCleared[x] && GameData.soundOn) {
							Assets.pillFallSound.play(1);
							board.columnCleared[x] = false;
						}
						board.cells[x][y].dirty = false;
					}
				}
			}
		}
		// Drawn after the gems so these sit on top of the board.
		if (board.rotateAnim.active == 1) // rotate left
		{
			g.drawPixmap(Assets.clockRotation, 20, 150);
		} else if (board.rotateAnim.active == 2) // rotate right
		{
			g.drawPixmap(Assets.clockwiseRotation, 20, 150);
		}
		if (board.comboHelper.active == 1) {
			g.drawPixmap(Assets.levelCompleted, 20, 250);
		}
		if (board.notice.active == 1) {
			g.drawPixmap(Assets.quack, 130, 180);
		}
		if (board.notice.active == 2) {
			g.drawPixmap(Assets.oldMan, 165, 210);
		}
	}

	// handle Game Events
	private void handlePausedInput(List<TouchEvent> touchEvents) {
		// check touch events
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == 1) // is this a new click ?
			{
				// Pause menu hits: x from 64 to 415, Continue for y 413 to 477, Main Menu for y
				// 523 to 586.
				if (event.x > 63 && event.x < 416) {
					// have we click on Continue ?
					if (event.y > 412 && event.y <= 477) {
						if (GameData.soundOn)
							Assets.clickSound.play(1);
						state = GameState.Running;
						// Returns so no later event in this batch is read under the new state.
						return;
					}
					// have we click on Main Menu ?
					if (event.y > 522 && event.y < 587) {
						if (GameData.soundOn)
							Assets.clickSound.play(1);
						game.setScreen(new MainMenuScreen(game));
						return;
					}
				}
			}
		}
	}

	private void handleGameOverInput(List<TouchEvent> touchEvents, float deltaTime) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// is this a new click ?
			if (event.type == 1) // back to Main Menu
			{
				// Inclusive 150 x 150 box matching the menu button drawn at (165,610).
				if (event.x >= 165 && event.x <= 315 && event.y >= 610
						&& event.y <= 760) {
					if (GameData.soundOn)
						Assets.clickSound.play(1);
					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}
		}
		// Keeps the game over animation moving; its titleY is the title's y, and its state 0
		// shows the stats panel.
		board.bonusCounter.update(deltaTime);
	}

	private void handleReadyInput(List<TouchEvent> touchEvents, List<KeyEvent> keyEvents) {
		// check system input
		int len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			KeyEvent event = keyEvents.get(i);
			if (event.keyCode == 4) // back
			{
				if (GameData.soundOn)
					Assets.clickSound.play(1);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
		// check touch events
		len = touchEvents.size();
		// Any type 1 touch anywhere starts the game; there is no hit box.
		if (len > 0) {
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				// is this a new click ?
				if (event.type == 1) {
					// we click on play ... change game state to Running
					if (GameData.soundOn)
						Assets.clickSound.play(1);
					state = GameState.Running;
				}
			}
		}
	}

	private void handleRunningInput(List<TouchEvent> touchEvents, List<KeyEvent> keyEvents,
			float deltaTime) {
		// check system input
		int len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			KeyEvent event = keyEvents.get(i);
			if (event.keyCode == 4) // back
			{
				if (GameData.soundOn)
					Assets.clickSound.play(1);
				// Back pauses a running game instead of leaving it.
				state = GameState.Paused;
				return;
			}
		}
		// check touch events
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// check Pause
			if (event.type == 1) {
				// The three buttons are 100 x 100 at y 654, matching present(); bounds are strict,
				// so edge pixels miss.
				if (event.x > 192 && event.y > 654 && event.x < 292
						&& event.y < 754) {
					if (GameData.soundOn)
						Assets.clickSound.play(1);
					state = GameState.Paused;
					return;
				}
			}
			// do we rotate left ?
			if (event.type == 1) {
				if (event.x > 56 && event.y > 654 && event.x < 156
						&& event.y < 754) {
					board.rotateLeft();
					if (GameData.soundOn)
						Assets.rotateSound.play(1);
				}
			}
			// do we rotate right ?
			if (event.type == 1) {
				if (event.x > 324 && event.y > 654 && event.x < 424
						&& event.y < 754) {
					board.rotateRight();
					if (GameData.soundOn)
						Assets.rotateSound.play(1);
				}
			}
			// touch type 0 starts a chain clear
			if (event.type == 0) {
				// is the touch over the board (460 x 460 pixels)
				int x = event.x - 10;
				int y = event.y - 110;
				if (x >= 0 && y >= 0 && x < 460
						&& y < 460) {
					// pick a Cell to check
					int col = x / 46;
					int row = y / 46;
					// start a chain check here
					int links = board.clearChainAt(col, row);
					// 0 links gives no feedback. 1 or 2 links play the fail sound and always
					// vibrate for 30 ms, even with sound off. 25 or more links also play the big
					// chain sound.
					if (links < 3 && links != 0) {
						if (GameData.soundOn)
							Assets.pillFailSound.play(1);
						game.getVibrator().vibrate(30);
					}
					if (links >= 3 && GameData.soundOn) {
						Assets.bubbleClickSound.play(1);
						if (links >= 25)
							Assets.yeahSound.play(1);
					}
				}
			}
		}
		// The board advances only while running, after this frame's input.
		board.update(deltaTime);
		// Check game over
		if (board.bonusCounter.finished) {
			if (GameData.soundOn)
				Assets.gameOverSound.play(1);
			state = GameState.GameOver;
		}
		// update texts
		if (score != board.score) {
			score = board.score;
			scoreText = "" + score;
		}
		if (stage != board.comboHelper.cycles) {
			stage = board.comboHelper.cycles;
			stageText = "" + stage;
			if (GameData.soundOn)
				Assets.levelCompletedSound.play(1);
		}
		if (minChain != board.minChainLength) {
			minChain = board.minChainLength;
			minChainText = "" + minChain;
		}
		if (timeLeft != board.timeLeft) {
			timeLeft = board.timeLeft;
			timeLeftText = "" + timeLeft;
			// Warns only for 1 to 6 seconds left; the blink restart feeds the flash drawn in
			// present().
			if (timeLeft <= 6 && timeLeft > 0) {
				if (GameData.soundOn)
					Assets.timeWarningSound.play(1);
				board.warningBlink.active = 1;
				board.warningBlink.elapsed = 0;
				// initiate Vibration Here
				game.getVibrator().vibrate(30);
			}
		}
	}

	// Draw Overlays
	private void drawReadyOverlay() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.darkOverlay, 0, 0);
		g.drawPixmap(Assets.ready, 90, 200);
	}

	private void drawPauseButton() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.buttons, 0, 0, 64, 128, 64, 64);
	}

	private void drawPausedOverlay() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.darkOverlay, 0, 0);
		g.drawPixmap(Assets.gamePaused, 63, 150);
	}

	private void drawGameOverOverlay() {
		Graphics g = game.getGraphics();
		String chainText = "" + board.bestChain;
		g.drawPixmap(Assets.darkOverlay, 0, 0);
		g.drawPixmap(Assets.gameOver, 15, board.bonusCounter.titleY);
		if (board.bonusCounter.state == 0) {
			g.drawPixmap(Assets.statisticsPanel, 13, 310);
			// Right-aligns 20 px digits to end at x=450; "1234" starts at 370.
			drawText(g, scoreText, 450 - scoreText.length() * 20, 329);
			drawText(g, stageText, 450 - stageText.length() * 20, 376);
			drawText(g, chainText, 450 - chainText.length() * 20, 428);
			String movesText = "" + board.missedMoves;
			drawText(g, movesText, 450 - movesText.length() * 20, 472);
			String cellsText = "" + board.clearedTotal;
			drawText(g, cellsText, 450 - cellsText.length() * 20, 526);
			g.drawPixmap(Assets.closeButton, 165, 610);
		}
	}

	// pause the game and store the score of a finished game once
	@Override
	public void pause() {
		// Only a finished game is recorded, and only on the first pause after it ends; a game
		// still in progress stores nothing.
		if (state == GameState.Running)
			state = GameState.Paused;
		if (board.bonusCounter.finished && !scoreSaved) {
			scoreSaved = true;
			GameData.addScore(board.score, board.bestChain,
					board.comboHelper.cycles, board.clearedTotal,
					board.missedMoves, "PLAYER");
			GameData.save(game.getFileIO());
		}
	}

	// Moving Game update Cycle goes here
	@Override
	public void update(float deltaTime) {
		// Paused and GameOver use separate ifs, so a state set by the running handler acts on this
		// same batch. Back pauses and then the pause menu sees the same events. Ready to Running
		// waits a frame.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
		// handle game state
		// ready
		if (state == GameState.Ready)
			handleReadyInput(touchEvents, keyEvents);
		// running
		else if (state == GameState.Running)
			handleRunningInput(touchEvents, keyEvents, deltaTime);

		// paused
		if (state == GameState.Paused)
			handlePausedInput(touchEvents);

		// game over
		if (state == GameState.GameOver)
			handleGameOverInput(touchEvents, deltaTime);
	}

	// draw text with large digits(sprites)
	// characters : 0...9 . and space
	public void drawText(Graphics g, String line,
			int x, int y) {
		// The line may hold only digits, '.' and space. '.' is a 10 px slot at srcX 200, and a
		// space advances 20 px without drawing, so "1.5" is 50 px wide.
		int len = line.length();
		// pick each character and draw it
		for (int j = 0; j < len; j++) {
			// pick character
			int ch = line.charAt(j);
			// handle space
			if (ch == ' ') {
				x += 20;
				continue;
			}
			int srcX = 0;
			int srcWidth = 0;
			if (ch == '.') {
				srcX = 10 * 20;
				srcWidth = 10;
			} else {
				srcX = (ch - '0') * 20;
				srcWidth = 20;
			}
			g.drawPixmap(Assets.numbers, x, y, srcX, 0, srcWidth, 32);
			x += srcWidth;
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.board, 0, 100);
		// The flash shows only while the blink is active: warning for 3 to 6 seconds, danger for 2
		// or fewer.
		if (timeLeft <= 6 && timeLeft > 2) {
			if (board.warningBlink.active == 1)
				g.drawPixmap(Assets.borderFire2, 0, 100);
		}
		if (timeLeft <= 2) {
			if (board.warningBlink.active == 1)
				g.drawPixmap(Assets.borderFire3, 0, 100);
		}
		// Order matters: backgrounds and flash first, then gems, top bar and texts, with overlays
		// last so they cover everything.
		drawBoard(board);
		if (state == GameState.Running)
			drawPauseButton();
		g.drawPixmap(Assets.topPanel, 0, 0);
		// draw text
		drawText(g, timeLeftText, 234, 55);
		drawText(g, stageText, 320, 55);
		drawText(g, minChainText, 408, 55);
		// At game over the stats panel shows the score instead.
		if (!(state == GameState.GameOver)) {
			g.drawPixmap(Assets.scorePanel, 12, 590);
			drawText(g, scoreText, 452 - scoreText.length() * 20, 598);
		}
		g.drawPixmap(Assets.buttonGcr, 56, 654);
		g.drawPixmap(Assets.pauseButton, 192, 654);
		g.drawPixmap(Assets.buttonGr, 324, 654);
		if (state == GameState.Ready)
			drawReadyOverlay();
		if (state == GameState.Paused)
			drawPausedOverlay();
		if (state == GameState.GameOver)
			drawGameOverOverlay();

	}

	// -------------------------------------------------------------------------
	@Override
	public void dispose() {

	}
}
