/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2;

/** Constants. */
public final class C {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    private C() {}
}
