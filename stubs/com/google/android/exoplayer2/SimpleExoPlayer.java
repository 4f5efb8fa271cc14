/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served here): plays nothing; only the members this app calls. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A player that renders nothing. prepare() reports buffering, then empty tracks and timeline, then
 * ready, to the listeners on the looper it was created on (after the call returns, as the real
 * player does). While ready and playing, the position advances with the clock.
 */
public class SimpleExoPlayer implements Player {
    private final TrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<MetadataOutput> metadataOutputs = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<AudioRendererEventListener> audioDebugListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoRendererEventListener> videoDebugListeners = new CopyOnWriteArraySet<>();

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private long playingSinceMs = -1;
    private boolean released;

    /**
     * The renderers factory is ignored, so no renderer exists and nothing is played or shown.
     */
    SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
    }

    public void addListener(Player.EventListener listener) { listeners.add(listener); }
    /**
     * Metadata, audio and video debug listeners are kept, but this stub never calls them.
     */
    public void addMetadataOutput(MetadataOutput output) { metadataOutputs.add(output); }
    public void addAudioDebugListener(AudioRendererEventListener listener) { audioDebugListeners.add(listener); }
    public void addVideoDebugListener(VideoRendererEventListener listener) { videoDebugListeners.add(listener); }

    /**
     * The media source and resetState are ignored: preparing always ends in STATE_READY with an
     * empty timeline and empty tracks, unlike the library, which loads the source.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        playingSinceMs = -1;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (released) return;
            trackSelector.onPrepared();
            for (Player.EventListener l : listeners) l.onTimelineChanged(Timeline.EMPTY, null);
            for (Player.EventListener l : listeners) l.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
            for (Player.EventListener l : listeners) l.onLoadingChanged(false);
            setState(STATE_READY);
        });
    }

    private void setState(int state) {
        updatePosition();
        playbackState = state;
        if (state == STATE_READY && playWhenReady) playingSinceMs = SystemClock.elapsedRealtime();
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
    }

    private void updatePosition() {
        if (playingSinceMs >= 0) {
            long now = SystemClock.elapsedRealtime();
            positionMs += now - playingSinceMs;
            playingSinceMs = now;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        updatePosition();
        if (!playWhenReady) playingSinceMs = -1;
        this.playWhenReady = playWhenReady;
        if (playWhenReady && playbackState == STATE_READY) playingSinceMs = SystemClock.elapsedRealtime();
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
    }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        if (playingSinceMs >= 0) playingSinceMs = SystemClock.elapsedRealtime();
        for (Player.EventListener l : listeners) l.onPositionDiscontinuity();
    }

    public int getCurrentWindowIndex() { return windowIndex; }

    /**
     * While playing, the position grows with the clock and has no end, so this stub never reaches
     * STATE_ENDED.
     */
    public long getCurrentPosition() {
        updatePosition();
        return positionMs;
    }

    public void release() {
        updatePosition();
        released = true;
        playingSinceMs = -1;
        playbackState = STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        metadataOutputs.clear();
        audioDebugListeners.clear();
        videoDebugListeners.clear();
    }
}
