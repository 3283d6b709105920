/*
 * Chooses the pixel layout an image is decoded into when it is loaded.
 */
package ar.com.kekus.androidgames.framework;

/**
 * How a pixmap keeps its pixels: RGB565 has no alpha channel.
 */
public enum PixmapFormat {
	RGB565, ARGB4444
}
