/*
 * Drives the game loop from drawing. Each onDraw measures the time since the last draw, runs the
 * current screen's update and present into the frame buffer, stretches the buffer over the whole
 * view, and invalidates itself to get the next draw.
 */
package ar.com.kekus.androidgames.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

/**
 * Runs one frame of the current screen each time it is drawn (update, then present), shows the
 * frame buffer scaled to the view and asks to be drawn again.
 */
public class AndroidRenderView extends View {
	final AndroidGame game;
	final Bitmap frameBuffer;
	final Rect dstRect = new Rect();
	long lastTime = SystemClock.uptimeMillis();

	public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		long now = SystemClock.uptimeMillis();
		// In seconds, so 16 ms gives 0.016; the first frame counts from when the view was created.
		float deltaTime = (now - lastTime) / 1000f;
		lastTime = now;
		// The screen is fetched again for present because update may have set a new one.
		game.getCurrentScreen().update(deltaTime);
		game.getCurrentScreen().present(deltaTime);
		dstRect.set(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(frameBuffer, null, dstRect, null);
		invalidate();
	}
}
