/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/** The default renderers (this stand-in has none: it renders nothing). */
public class DefaultRenderersFactory implements RenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    private final Context context;

    public DefaultRenderersFactory(Context context, DrmSessionManager<?> drmSessionManager, int extensionRendererMode) {
        this.context = context;
    }
}
