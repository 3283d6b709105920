/*
 * Loads images and copies them, whole or in part, into a frame buffer of fixed size; screens read
 * its width and height to lay themselves out.
 */
package ar.com.kekus.androidgames.framework;

/**
 * Draws into the game's frame buffer, in its own pixels.
 */
public interface Graphics {
	/**
	 * Loads an image from the app's assets.
	 */
	Pixmap newPixmap(String fileName, PixmapFormat format);

	/**
	 * Draws the whole pixmap unscaled, with its top left at x, y.
	 */
	void drawPixmap(Pixmap pixmap, int x, int y);

	/**
	 * Draws the part of the pixmap at srcX, srcY, srcWidth x srcHeight with its top left at x, y.
	 */
	void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

	int getWidth();

	int getHeight();
}
