/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.source;

import java.io.IOException;

/** Media source load events; every method has an empty default. */
public interface MediaSourceEventListener {
    default void onLoadError(IOException error, boolean wasCanceled) {}
}
