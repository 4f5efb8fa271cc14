/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.trackselection;

/** A selection of tracks. */
public interface TrackSelection {
    /** Builds track selections. */
    interface Factory {
    }
}
