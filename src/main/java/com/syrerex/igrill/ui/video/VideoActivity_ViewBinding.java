/*
 * Binds the video screen's four view fields to views under a root view and clears them on unbind.
 * The player view and progress bar are type-checked; the fast-forward and rewind controls are
 * bound as plain Views.
 */
package com.syrerex.igrill.ui.video;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.syrerex.igrill.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target._playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field '_playerView'", SimpleExoPlayerView.class);
    target._initialLoadingProgress = Utils.findRequiredViewAsType(source, R.id.initial_loading, "field '_initialLoadingProgress'", ProgressBar.class);
    // findRequiredView fails when the id is missing, so the layout must contain both playback
    // controls.
    target._forwardView = Utils.findRequiredView(source, R.id.exo_ffwd, "field '_forwardView'");
    target._rewindView = Utils.findRequiredView(source, R.id.exo_rew, "field '_rewindView'");
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._playerView = null;
    target._initialLoadingProgress = null;
    target._forwardView = null;
    target._rewindView = null;
  }
}
