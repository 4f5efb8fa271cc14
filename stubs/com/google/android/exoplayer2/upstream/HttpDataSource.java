/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.upstream;

/** Reads media data over HTTP. */
public interface HttpDataSource extends DataSource {
    /** Builds HTTP data sources. */
    interface Factory extends DataSource.Factory {
    }
}
