/*
 * When the activity is created, builds the game's parts around one 480 x 800 RGB565 bitmap: the
 * render view shows it and drives frames, graphics draws into it, and input scales touches to its
 * size. The activity holds the current screen and passes its own resume, pause and key presses on
 * to it. setScreen pauses and disposes of the old screen, and the next frame the view draws runs
 * the new one. Subclasses supply only the first screen.
 */
package ar.com.kekus.androidgames.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ar.com.kekus.androidgames.framework.Audio;
import ar.com.kekus.androidgames.framework.FileIO;
import ar.com.kekus.androidgames.framework.Game;
import ar.com.kekus.androidgames.framework.Graphics;
import ar.com.kekus.androidgames.framework.Input;
import ar.com.kekus.androidgames.framework.Screen;

/**
 * Runs a game in a 480 x 800 frame buffer, drawn scaled to the whole view, starting with the
 * screen that getStartScreen gives.
 */
public abstract class AndroidGame extends Activity implements Game {
	AndroidRenderView renderView;
	Graphics graphics;
	Audio audio;
	AndroidInput input;
	FileIO fileIO;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// RGB_565 has no alpha and nothing clears the buffer between frames, so a screen that
		// doesn't cover it fully leaves the previous frame's pixels showing.
		Bitmap frameBuffer = Bitmap.createBitmap(480, 800, Bitmap.Config.RGB_565);
		renderView = new AndroidRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// Input is built after the view because it attaches itself as the view's touch listener,
		// and it takes the buffer size so it can scale touches into it.
		input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		// Made only after every service exists, so the start screen's constructor can already
		// reach them through the game.
		screen = getStartScreen();
		// Frames start only once this view is shown and drawn, and by then the start screen is
		// already set.
		setContentView(renderView);
	}

	public abstract Screen getStartScreen();

	public Screen getCurrentScreen() {
		return screen;
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// A plain pause keeps the screen so it can resume later; it is disposed of only when the
		// activity is finishing.
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	// Every key goes to the screens; back is kept from the activity, so it never finishes it.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		input.addKeyEvent(keyCode);
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		// Same pause-then-dispose order that onPause uses when finishing; the new screen gets no
		// resume call here.
		this.screen.pause();
		this.screen.dispose();
		this.screen = screen;
	}

	@Override
	public Vibrator getVibrator() {
		// Looked up from the system service on every call.
		return (Vibrator) getSystemService(VIBRATOR_SERVICE);
	}

	@Override
	public void setFullScreen(boolean fullScreen) {
		if (fullScreen)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void setAdsVisible(boolean visible) {
		// The content view holds the render view and any views laid over it; every child except
		// the render view is shown, or removed from layout with GONE.
		ViewGroup content = findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child != renderView)
				child.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
}
