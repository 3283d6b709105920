/*
 * Loads the game's images and sounds into the shared Assets fields, restores saved data and then
 * hands control to the main menu, all inside one update call. Images come from the Graphics pixmap
 * factory: the background uses RGB565, which has no alpha, and the rest use ARGB4444, which keeps
 * transparency. Sounds come from the game's Audio factory. GameData.load runs after the assets are
 * set and setScreen comes last, so the menu that is built finds both assets and restored settings
 * ready. present, pause, resume and dispose do nothing, because this screen only loads and then
 * gives way.
 */
package com.raltetia.linkstones;

import ar.com.kekus.androidgames.framework.Game;
import ar.com.kekus.androidgames.framework.Graphics;
import ar.com.kekus.androidgames.framework.PixmapFormat;
import ar.com.kekus.androidgames.framework.Screen;

public class LoadingScreen extends Screen {

	/**
	 * The game passed to Screen becomes the inherited game field that update uses for graphics,
	 * audio and file access.
	 */
	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		// This one Graphics instance creates every pixmap below.
		Graphics g = game.getGraphics();

		// RGB565 stores no alpha, which suits an image the menu draws first at 0,0 with nothing
		// behind it.
		Assets.background = g.newPixmap("fondo_vertical4.png", PixmapFormat.RGB565);
		// ARGB4444 keeps 4 bits of alpha per pixel, so these images can blend over the background.
		Assets.logo = g.newPixmap("pixie_qualee.png", PixmapFormat.ARGB4444);
		
		Assets.darkOverlay = g.newPixmap("fondo_negro_trans.png", PixmapFormat.ARGB4444);
		Assets.borderFire2 = g.newPixmap("border_fire2.png", PixmapFormat.ARGB4444);
		Assets.borderFire3 = g.newPixmap("border_fire3.png", PixmapFormat.ARGB4444);
		
		Assets.quack = g.newPixmap("quack.png", PixmapFormat.ARGB4444);
		Assets.oldMan = g.newPixmap("old_man.png", PixmapFormat.ARGB4444);

		
		Assets.darkOverlay = g.newPixmap("fondo_negro_trans.png", PixmapFormat.ARGB4444);
		Assets.playButton = g.newPixmap("play_button.png", PixmapFormat.ARGB4444);
		Assets.highscoreButton = g.newPixmap("highscore_button.png", PixmapFormat.ARGB4444);
		Assets.helpButton = g.newPixmap("help_button.png", PixmapFormat.ARGB4444);
		Assets.quitButton = g.newPixmap("quit_button.png", PixmapFormat.ARGB4444);
		Assets.buttons = g.newPixmap("buttons.png", PixmapFormat.ARGB4444);
		
		Assets.helpPage1 = g.newPixmap("help_page1.png", PixmapFormat.ARGB4444);
		Assets.helpPage2 = g.newPixmap("help_page2.png", PixmapFormat.ARGB4444);
		Assets.helpPage3 = g.newPixmap("help_page3.png", PixmapFormat.ARGB4444);
		Assets.helpPage4 = g.newPixmap("help_page4.png", PixmapFormat.ARGB4444);
		Assets.numbers = g.newPixmap("arial_numbers.png", PixmapFormat.ARGB4444);
		
		Assets.ready = g.newPixmap("ready.png", PixmapFormat.ARGB4444);
		Assets.gamePaused = g.newPixmap("game_paused.png", PixmapFormat.ARGB4444);
		Assets.gameOver = g.newPixmap("game_over.png", PixmapFormat.ARGB4444);
		Assets.clockRotation = g.newPixmap("clock_rotation.png", PixmapFormat.ARGB4444);
		Assets.clockwiseRotation = g.newPixmap("clockwise_rotation.png", PixmapFormat.ARGB4444);
		Assets.levelCompleted = g.newPixmap("level_completed.png", PixmapFormat.ARGB4444);
		
		Assets.redPill = g.newPixmap("red_pill.png", PixmapFormat.ARGB4444);
		Assets.bluePill = g.newPixmap("blue_pill.png", PixmapFormat.ARGB4444);
		Assets.yellowPill = g.newPixmap("yellow_pill.png", PixmapFormat.ARGB4444);
		Assets.greenPill = g.newPixmap("green_pill.png", PixmapFormat.ARGB4444);
		
		Assets.topPanel = g.newPixmap("top_panel.png", PixmapFormat.ARGB4444);
		Assets.scorePanel = g.newPixmap("score_panel.png", PixmapFormat.ARGB4444);
		Assets.statisticsPanel = g.newPixmap("statistics_panel.png", PixmapFormat.ARGB4444);
		
		Assets.buttonGcr = g.newPixmap("boton_gcr.png", PixmapFormat.ARGB4444);
		Assets.buttonGr = g.newPixmap("boton_gr.png", PixmapFormat.ARGB4444);
		Assets.pauseButton = g.newPixmap("pause_button.png", PixmapFormat.ARGB4444);
		Assets.closeButton = g.newPixmap("close_button.png", PixmapFormat.ARGB4444);
		// The menu draws sub-rectangles of this image starting at x offsets 0, 198 and 322.
		Assets.soundYesNo = g.newPixmap("sound_yes_no.png", PixmapFormat.ARGB4444);
		Assets.backButton = g.newPixmap("back_button.png", PixmapFormat.ARGB4444);

		Assets.redPillFalling = g.newPixmap("red_pill_falling.png", PixmapFormat.ARGB4444);
		Assets.bluePillFalling = g.newPixmap("blue_pill_falling.png", PixmapFormat.ARGB4444);
		Assets.yellowPillFalling = g.newPixmap("yellow_pill_falling.png", PixmapFormat.ARGB4444);
		Assets.greenPillFalling = g.newPixmap("green_pill_falling.png", PixmapFormat.ARGB4444);
		
		
		Assets.redPillTouch = g.newPixmap("red_pill_touch.png", PixmapFormat.ARGB4444);
		Assets.bluePillTouch = g.newPixmap("blue_pill_touch.png", PixmapFormat.ARGB4444);
		Assets.yellowPillTouch = g.newPixmap("yellow_pill_touch.png", PixmapFormat.ARGB4444);
		Assets.greenPillTouch = g.newPixmap("green_pill_touch.png", PixmapFormat.ARGB4444);
		Assets.grayPill = g.newPixmap("gray_pill.png", PixmapFormat.ARGB4444);
		Assets.board = g.newPixmap("board_trans.png", PixmapFormat.ARGB4444);

		// Loading sounds does not check GameData.soundOn; callers check that flag before each play
		// call.
		Assets.clickSound = game.getAudio().newSound("snd_click.ogg");
		Assets.timeWarningSound = game.getAudio().newSound("snd_time_warning.ogg");
		Assets.bubbleClickSound = game.getAudio().newSound("snd_bubble_click.ogg");
		Assets.pillFailSound = game.getAudio().newSound("snd_pill_fail.ogg");
		Assets.levelCompletedSound = game.getAudio().newSound("snd_level_completed.ogg");
		Assets.pillFallSound = game.getAudio().newSound("snd_pill_fall.ogg");
		Assets.gameOverSound = game.getAudio().newSound("snd_gameover.ogg");
		Assets.rotateSound = game.getAudio().newSound("snd_rotate.ogg");
		Assets.yeahSound = game.getAudio().newSound("snd_yeah.ogg");
			
		// Runs before the menu exists, so the sound flag and score table are in place before the
		// first touch; after a read or parse error the defaults or the partly read values remain.
		GameData.load(game.getFileIO());
		// Switching screens here ends this screen's work, which is why its other callbacks are
		// empty.
		game.setScreen(new MainMenuScreen(game));
	}

	@Override
	public void present(float deltaTime) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
