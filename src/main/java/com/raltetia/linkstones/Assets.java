/*
 * Holds the game's images and sounds in public static fields, so any screen can draw or play them
 * through the class name without passing them around. Nothing here creates them. Each field stays
 * null until other code assigns it, and reading one earlier yields null. The fields are not final,
 * so any code can replace an asset and every later reader sees the new one.
 */
package com.raltetia.linkstones;

import ar.com.kekus.androidgames.framework.Pixmap;
import ar.com.kekus.androidgames.framework.Sound;

public class Assets {
	/**
	 * The images from here to gameOver form the first group; once assigned, each field refers to a
	 * single Pixmap shared by every screen.
	 */
	public static Pixmap background;
	public static Pixmap logo;
	public static Pixmap darkOverlay;
	public static Pixmap borderFire2;
	public static Pixmap borderFire3;
	public static Pixmap quack;
	public static Pixmap oldMan;
	public static Pixmap playButton;
	public static Pixmap highscoreButton;
	public static Pixmap helpButton;
	public static Pixmap quitButton;
	public static Pixmap buttons;
	public static Pixmap helpPage1;
	public static Pixmap helpPage2;
	public static Pixmap helpPage3;
	public static Pixmap helpPage4;
	public static Pixmap numbers;
	public static Pixmap ready;
	public static Pixmap gamePaused;
	public static Pixmap gameOver;

	/**
	 * Nine sound fields, one per sound file, named after it, in the order LoadingScreen loads them.
	 */
	public static Sound clickSound;
	public static Sound timeWarningSound;
	public static Sound bubbleClickSound;
	public static Sound pillFailSound;
	public static Sound levelCompletedSound;
	public static Sound pillFallSound;

	public static Sound gameOverSound;
	public static Sound rotateSound;
	public static Sound yeahSound;

	/**
	 * The remaining images, one field per image file, named after it, in the order LoadingScreen
	 * loads them.
	 */
	public static Pixmap clockRotation;
	public static Pixmap clockwiseRotation;
	public static Pixmap levelCompleted;
	public static Pixmap redPill;
	public static Pixmap bluePill;
	public static Pixmap yellowPill;
	public static Pixmap greenPill;
	public static Pixmap topPanel;
	public static Pixmap scorePanel;
	public static Pixmap statisticsPanel;
	public static Pixmap buttonGcr;
	public static Pixmap buttonGr;
	public static Pixmap pauseButton;
	public static Pixmap closeButton;
	public static Pixmap soundYesNo;
	public static Pixmap backButton;
	public static Pixmap redPillFalling;
	public static Pixmap bluePillFalling;
	public static Pixmap yellowPillFalling;
	public static Pixmap greenPillFalling;
	public static Pixmap redPillTouch;
	public static Pixmap bluePillTouch;
	public static Pixmap yellowPillTouch;
	public static Pixmap greenPillTouch;
	public static Pixmap grayPill;
	public static Pixmap board;

}
