/*
 * Keeps the single current MediaPlayer in a field that playAudio replaces and stopAudio clears.
 */
package com.garmera.dutchalphabets.ui.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one sound at a time: a new sound stops the one still playing.
 */
public class AudioPlayer {
    private MediaPlayer mediaPlayer;

    public void playAudio(Context context, Uri uri) {
        // Releases the previous player before the field is overwritten, so no earlier player is
        // left unreleased.
        stopAudio();
        // MediaPlayer.create returns null when the sound cannot be prepared.
        mediaPlayer = MediaPlayer.create(context, uri);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes a second stopAudio, or one before any sound, a no-op.
            mediaPlayer = null;
        }
    }
}
