/*
 * Full-screen ExoPlayer video screen for a URL passed in the intent. preparePlayback creates the
 * player and releasePlayer tears it down: on onStart and onStop above API 23, and on onResume and
 * onPause at 23 and below. releasePlayer saves play-when-ready, window and position, so the next
 * preparePlayback resumes there. A loading spinner shows from each prepare until the player
 * reports state 3 or an error. Errors show a toast and log decoder problems, then either restart a
 * stream that fell behind the live window or save the position for a reload.
 */
package com.syrerex.igrill.ui.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import timber.log.Timber;

public class VideoActivity extends BaseActivity implements Player.EventListener {

    /**
     * Shared by every instance: adaptive track selection and both data-source factories measure
     * bandwidth through this one meter.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Installed as the process-wide CookieHandler in onCreate; the static block sets it to accept
     * cookies only from the original server.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @BindView(R.id.player_view) SimpleExoPlayerView _playerView;
    @BindView(R.id.initial_loading) ProgressBar _initialLoadingProgress;
    @BindView(R.id.exo_ffwd) View _forwardView;
    @BindView(R.id.exo_rew) View _rewindView;

    /**
     * Built once in onCreate and reused by every buildMediaSource call.
     */
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    /**
     * Created anew in initializePlayer and passed to each media source as its event listener, so
     * it must exist before buildMediaSource runs.
     */
    private VideoEventListener eventListener;
    private DefaultTrackSelector trackSelector;
    /**
     * The last track groups seen by onTracksChanged; reset to null for each new player so that its
     * first track set is always checked.
     */
    private TrackGroupArray trackGroups;
    /**
     * True from a player error until the next preparePlayback; while it is set,
     * onPositionDiscontinuity keeps the resume position current.
     */
    private boolean needsReload;

    /**
     * Carried across releasePlayer and preparePlayback; a resumeWindow of -1 means no position is
     * saved.
     */
    private boolean playWhenReady;
    private int resumeWindow;
    private long resumePosition;
    /**
     * Created on the thread that runs onCreate; media sources deliver their events to
     * eventListener through it.
     */
    private Handler handler;

    private DataSource.Factory buildDataSourceFactory() {
        return createDataSourceFactory(bandwidthMeter);
    }

    // Clears the saved resume window and position
    private void clearResumePosition() {
        // preparePlayback checks only resumeWindow to decide whether to seek, so resumePosition is
        // not read while the window is -1.
        resumeWindow = -1;
        resumePosition = -9223372036854775807L;
    }

    /**
     * Both extras are required: onCreate throws IllegalStateException when either is null,
     * including when autoLoadRecipeId is null.
     */
    public static Intent createIntent(Context context, String url, String autoLoadRecipeId) {
        return new Intent(context, VideoActivity.class).putExtra("video_url", url).putExtra("video_slug", autoLoadRecipeId);
    }

    private String videoUrl;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The activity gets the key event first; the player view sees it only when super did not
        // consume it.
        return super.dispatchKeyEvent(event) || _playerView.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IGrillApplication.getAppComponent().inject(this);

        // A fresh activity starts playing automatically, from the beginning.
        playWhenReady = true;
        clearResumePosition();

        dataSourceFactory = buildDataSourceFactory();

        handler = new Handler();

        // The default is replaced only when it is not already this manager, so repeated creations
        // keep the same cookie store.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        setContentView(R.layout.activity_video);

        videoUrl = getIntent().getStringExtra("video_url");
        // Checked here because preparePlayback parses videoUrl with no null check of its own.
        if (videoUrl == null) {
            throw new IllegalStateException("missing extra video_url");
        }

        String videoSlug = getIntent().getStringExtra("video_slug");
        if (videoSlug == null) {
            throw new IllegalStateException("missing extra video_slug");
        }

        _playerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
        _playerView.requestFocus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // releasePlayer saves a position, and the next lines discard it so the new URL starts from
        // its beginning. The player is rebuilt by onStart or onResume, which find player == null.
        releasePlayer();
        playWhenReady = true;
        clearResumePosition();
        setIntent(intent);
        videoUrl = intent.getStringExtra("video_url");
    }

    @Override
    public void onPause() {
        super.onPause();
        // At API 23 and below the player lives between onResume and onPause; above that it lives
        // between onStart and onStop.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player == null test also covers newer APIs when onNewIntent released the player
        // while the activity stayed started.
        if (Util.SDK_INT <= 23 || player == null) {
            preparePlayback();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            preparePlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    private void initializePlayer() {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        trackGroups = null;
        eventListener = new VideoEventListener(trackSelector);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, null, 0);

        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        // Both the activity and eventListener receive player events; eventListener also gets
        // metadata and the audio and video renderer debug events.
        player.addListener(this);
        player.addListener((Player.EventListener) eventListener);
        player.addMetadataOutput((MetadataOutput) eventListener);
        player.addAudioDebugListener((AudioRendererEventListener) eventListener);
        player.addVideoDebugListener((VideoRendererEventListener) eventListener);
        _playerView.setPlayer(player);
        // Restores the flag saved by releasePlayer; it is true for a new activity or a new intent.
        player.setPlayWhenReady(playWhenReady);
    }

    private void hideLoading() {
        _initialLoadingProgress.setVisibility(View.GONE);
    }

    /**
     * Works with or without a live player: after onPlayerError the existing player is prepared
     * again with a new source.
     */
    private void preparePlayback() {
        if (player == null) {
            initializePlayer();
        }

        Uri uri = Uri.parse(videoUrl);
        // buildMediaSource passes eventListener to the source, and initializePlayer above has set
        // it.
        MediaSource mediaSource = buildMediaSource(uri);

        // resumeWindow is -1 after clearResumePosition. The player seeks only when a saved position exists,
        // and !haveResumePosition is passed on accordingly.
        boolean haveResumePosition = resumeWindow != -1;
        // For example, after releasePlayer saved window 0 at 42000 ms, resumeWindow is 0, so the
        // player seeks to (0, 42000) and prepare does not reset the position. After
        // clearResumePosition no seek happens and playback starts at the default position.
        if (haveResumePosition) {
            player.seekTo(resumeWindow, resumePosition);
        }

        player.prepare(mediaSource, !haveResumePosition, false);
        // Clearing needsReload stops onPositionDiscontinuity() from overwriting the resume position during normal
        // playback.
        needsReload = false;
        // The spinner stays until onPlayerStateChanged sees state 3 or onPlayerError hides it.
        showLoading();
    }

    private void showLoading() {
        _initialLoadingProgress.setVisibility(View.VISIBLE);
    }

    private DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    // Source errors caused by falling behind the live window can be recovered by restarting
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors are checked, and the whole cause chain is walked, so a
        // BehindLiveWindowException wrapped at any depth counts.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private void updateResumePosition() {
        resumeWindow = player.getCurrentWindowIndex();
        // Negative positions are clamped to 0.
        resumePosition = Math.max(0, player.getCurrentPosition());
    }

    private void releasePlayer() {
        if (player == null) {
            return;
        }
        // Read before release, since the player cannot be queried afterwards; initializePlayer and
        // preparePlayback restore these values.
        playWhenReady = player.getPlayWhenReady();
        updateResumePosition();
        player.release();
        // A null player is the sign onResume and preparePlayback test to build a new one.
        player = null;
        trackSelector = null;
        eventListener = null;
    }

    private void logDecoderError(ExoPlaybackException error) {
        // Only renderer errors caused by a decoder initialization failure are logged. The message
        // is picked in this order: named decoder, failed decoder query, missing secure decoder,
        // missing decoder.
        if (error.type != ExoPlaybackException.TYPE_RENDERER) {
            return;
        }

        Exception cause = error.getRendererException();
        if (!(cause instanceof MediaCodecRenderer.DecoderInitializationException)) {
            return;
        }

        MediaCodecRenderer.DecoderInitializationException decoderInitError = (MediaCodecRenderer.DecoderInitializationException) cause;
        String format = "Unable to instantiate decoder %s (%s)";
        if (decoderInitError.decoderName != null) {
            Timber.e(format, decoderInitError.decoderName, decoderInitError.toString());
        } else if (decoderInitError.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
            Timber.e("Unable to query device decoders (%s)", decoderInitError.toString());
        } else if (decoderInitError.secureDecoderRequired) {
            Timber.e("This device does not provide a secure decoder for %s (%s)", decoderInitError.mimeType, decoderInitError.toString());
        } else {
            Timber.e("This device does not provide a decoder for %s (%s)", decoderInitError.mimeType, decoderInitError.toString());
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Type 2 gets an HLS source, type 3 gets an extractor source with the default extractors,
        // and any other type throws IllegalStateException.
        int type = Util.inferContentType(uri);
        switch (type) {
            case 2:
                return new HlsMediaSource(uri, dataSourceFactory,
                        handler,
                        eventListener);
            case 3:
                return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), handler, eventListener);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The user agent is built by ExoPlayer's Util.getUserAgent from the given name, and
        // transfers are reported to the meter.
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "iGrillExoPlayer"), bandwidthMeter);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // The checks run once per new set of track groups. An unplayable video or audio set is
        // logged and reported with a toast.
        if (trackGroups != this.trackGroups) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                // The two checks are separate, so media whose video and audio are both unplayable
                // shows two toasts.
                if (mappedTrackInfo.getTypeSupport(2) == 1) {
                    Timber.e("Media includes video tracks, but none are playable by this device");
                    Toast.makeText(this, R.string.recipe_video_error, Toast.LENGTH_LONG).show();
                }
                if (mappedTrackInfo.getTypeSupport(1) == 1) {
                    Timber.e("Media includes audio tracks, but none are playable by this device");
                    Toast.makeText(this, R.string.recipe_video_error, Toast.LENGTH_LONG).show();
                }
            }
            // Stored even when no mapped info is available, so the same set is not checked again.
            this.trackGroups = trackGroups;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int state) {
    }

    @Override
    public void onPositionDiscontinuity() {
        // Between a player error and the next prepare, each position jump refreshes the saved
        // window and position.
        if (needsReload) {
            updateResumePosition();
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // The spinner is hidden once the state is 3, whether or not play is requested.
        if (!playWhenReady && state != 3) {
            return;
        }
        if (state == 3) {
            hideLoading();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Logging comes first; the toast and hiding the spinner then happen for every error type.
        logDecoderError(e);

        Toast.makeText(this, R.string.recipe_video_error, Toast.LENGTH_LONG).show();
        hideLoading();
        // Set before the branch: a behind-live-window restart clears it again inside
        // preparePlayback, while other errors leave it set until the next prepare.
        needsReload = true;
        // Behind-live-window errors restart at once without a saved position, because clearResumePosition
        // clears it. Other errors only save the position.
        if (isBehindLiveWindow(e)) {
            clearResumePosition();
            preparePlayback();
        } else {
            updateResumePosition();
        }
    }
}
