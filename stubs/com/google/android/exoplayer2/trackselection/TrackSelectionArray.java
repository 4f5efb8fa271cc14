/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.trackselection;

/** The track selections of the renderers; this stand-in's are empty. */
public final class TrackSelectionArray {
    public final int length = 0;
}
