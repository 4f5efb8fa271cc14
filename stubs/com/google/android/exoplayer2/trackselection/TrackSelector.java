/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.trackselection;

/** Selects the tracks the renderers play. */
public abstract class TrackSelector {
    /** Called by the player once its media is prepared. */
    public abstract void onPrepared();
}
