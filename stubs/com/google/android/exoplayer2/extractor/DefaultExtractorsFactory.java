/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.extractor;

/** The extractors for the default container formats. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
