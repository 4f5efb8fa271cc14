package com.syrerex.igrill.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.RawRes;

import java.io.IOException;

import timber.log.Timber;

/**
 * Plays the alarm sounds of the in-app alerts, one at a time: a new sound stops the one before.
 */
public class AlarmPlayer {

    private final Context context;
    private MediaPlayer player;

    public AlarmPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Plays the raw sound resource on the alarm stream; a looping sound plays until stop().
     */
    public void play(@RawRes int soundRes, boolean loop) {
        stop();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        try {
            player.setDataSource(context, Uri.parse(
                    "android.resource://" + context.getPackageName() + "/" + soundRes));
            player.setLooping(loop);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Timber.e(e, "cannot play alarm sound %d", soundRes);
            stop();
        }
    }

    /** Stops and releases the sound playing, if any. */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
