/*
 * Turns the player's playback, rendering and loading callbacks into Timber log lines. State
 * changes and progress are logged at debug level, and failures at error level. Apart from the
 * track selector passed in, it holds no state. Only onTracksChanged reads that selector, to ask
 * for its current mapping. No callback acts on playback, and stateName shortens the player's state
 * constants to single letters for the log.
 */
package com.syrerex.igrill.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;

import timber.log.Timber;

/**
 * Logs the events of VideoActivity's player, its renderers and its media sources. Track changes
 * are logged with the track selector's current mapping.
 */
public class VideoEventListener implements Player.EventListener, MetadataOutput,
        AudioRendererEventListener, VideoRendererEventListener, MediaSourceEventListener,
        ExtractorMediaSource.EventListener {

    /**
     * Read only in onTracksChanged, where a null mapping is treated as not yet mapped.
     */
    private final MappingTrackSelector trackSelector;

    public VideoEventListener(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // For example, playWhenReady true while buffering logs "video state [true, B]".
        Timber.d("video state [%b, %s]", playWhenReady, stateName(playbackState));
    }

    @Override public void onLoadingChanged(boolean isLoading) {
        Timber.d("video loading [%b]", isLoading);
    }

    @Override public void onPositionDiscontinuity() {
        Timber.d("video position discontinuity");
    }

    @Override public void onPlayerError(ExoPlaybackException error) {
        Timber.e(error, "video player error");
    }

    @Override public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // Only whether a mapping exists is logged, not its content. A null info prints "mapped:
        // false".
        Timber.d("video tracks [%d groups, mapped: %b]", trackGroups.length, info != null);
    }

    @Override public void onMetadata(Object metadata) {
        Timber.d("video metadata [%s]", metadata);
    }

    @Override public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Timber.d("audio decoder initialized [%s]", decoderName);
    }

    @Override public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Timber.d("video decoder initialized [%s]", decoderName);
    }

    /**
     * The elapsed time is not logged, only the frame count.
     */
    @Override public void onDroppedFrames(int count, long elapsedMs) {
        Timber.d("video dropped frames [%d]", count);
    }

    /**
     * wasCanceled is not logged, so a cancelled load and a failed load give the same line. The
     * "source" and "extractor" wording tells this overload from the one-argument one below.
     */
    @Override public void onLoadError(IOException error, boolean wasCanceled) {
        Timber.e(error, "video source load error");
    }

    @Override public void onLoadError(IOException error) {
        Timber.e(error, "video extractor load error");
    }

    /**
     * An unknown value gives "?" rather than an exception, so a state constant missing from this
     * switch only loses its letter in the log.
     */
    private static String stateName(int state) {
        switch (state) {
            case Player.STATE_BUFFERING: return "B";
            case Player.STATE_ENDED: return "E";
            case Player.STATE_IDLE: return "I";
            case Player.STATE_READY: return "R";
            default: return "?";
        }
    }
}
