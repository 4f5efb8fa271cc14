/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.upstream;

/** Estimates the bandwidth. */
public interface BandwidthMeter {
    long getBitrateEstimate();
}
