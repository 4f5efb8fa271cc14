package com.syrerex.igrill.standin;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Host configuration, not part of the app: Robolectric's MediaPlayer shadow restarts a looping
 * sound at its end and then schedules the next playback event a second time, so each loop doubles
 * the events on the main looper (2^n after n loops) until it never idles. This shadow
 * (robolectric.properties) keeps one pending message per playback event.
 */
@Implements(MediaPlayer.class)
public class LoopingMediaPlayer extends ShadowMediaPlayer {

  @Override
  public void postEventDelayed(MediaEvent event, long delay) {
    getHandler().removeMessages(MEDIA_EVENT, event);
    super.postEventDelayed(event, delay);
  }
}
