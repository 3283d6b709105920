/*
 * Loads sounds from the app's assets into one shared SoundPool and returns small Sound objects
 * that replay them by id. The constructor makes the activity's volume keys change the music
 * stream.
 */
package ar.com.kekus.androidgames.framework.impl;

import java.io.IOException;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import ar.com.kekus.androidgames.framework.Audio;
import ar.com.kekus.androidgames.framework.Sound;

public class AndroidAudio implements Audio {
	final AssetManager assets;
	/**
	 * Up to 20 streams may play at the same time.
	 */
	final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

	public AndroidAudio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
	}

	@Override
	public Sound newSound(String fileName) {
		// SoundPool keeps its own copy of the descriptor, so this one is closed once loaded.
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			// Loaded with priority 1; the Sound below captures this id, so each Sound plays only
			// the sample loaded here.
			final int soundId = soundPool.load(descriptor, 1);
			return new Sound() {
				@Override
				public void play(float volume) {
					// Same volume on left and right, priority 0, no loop, normal rate.
					soundPool.play(soundId, volume, volume, 0, 0, 1);
				}
			};
		} catch (IOException e) {
			// A missing or unreadable asset stops loading with an unchecked exception that names
			// the file.
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
