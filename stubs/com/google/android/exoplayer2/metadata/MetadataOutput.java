/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.metadata;

/** Receives the metadata found in the media; this stand-in finds none. */
public interface MetadataOutput {
    default void onMetadata(Object metadata) {}
}
