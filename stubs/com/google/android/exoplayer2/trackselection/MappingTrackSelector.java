/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2.trackselection;

/** A track selector that maps the tracks to renderers first. */
public abstract class MappingTrackSelector extends TrackSelector {
    /** How the tracks of the media map to the renderers. */
    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_EXCEEDS_CAPABILITIES_TRACKS = 2;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        MappedTrackInfo() {}

        /** The best support of the renderers of trackType; with no tracks in the media, NO_TRACKS. */
        public int getTypeSupport(int trackType) {
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }

    private MappedTrackInfo currentMappedTrackInfo;

    /** Null until the player has prepared its media. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    @Override public void onPrepared() {
        currentMappedTrackInfo = new MappedTrackInfo();
    }
}
