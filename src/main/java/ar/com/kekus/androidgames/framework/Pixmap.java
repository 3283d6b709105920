package ar.com.kekus.androidgames.framework;

/**
 * An image that Graphics loads and draws.
 */
public interface Pixmap {
}
