/*
 * A FrameLayout that inflates its own layout and plays one looping video from a URI, with a
 * progress bar and an under view overlay on top. setVideoUrl releases any earlier player, takes a
 * SimpleExoPlayer from PlayerPool, attaches it to the layout's player view and starts it.
 * pausePlayback, resumePlayback and getDuration then act on that player until stopPlayback or
 * releasePlayer clears it. setProgress drives the bar and, at 100, swaps it for the under views.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import android.view.View;
import com.melvozo.picpik.aigpt.cn.databinding.ViewSelectVideoBinding;

import java.util.LinkedHashMap;

import app.core.data.source.media.net.PlayerPool;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

public final class SelectVideoView extends FrameLayout {
    // Set when playback was stopped; resumePlayback() does nothing until a new video is set
    public boolean stopped;

    /**
     * Player acquired in setVideoUrl; it is null before the first video and after releasePlayer,
     * and every method that reads it checks for that.
     */
    public SimpleExoPlayer player;

    public final ViewSelectVideoBinding binding;

    public SelectVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
        // The binding root is inflated without a parent and then added as a child of this view, so
        // the layout's views are reached through binding.
        ViewSelectVideoBinding inflated = ViewSelectVideoBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;
        addView(inflated.getRoot());
    }

    public final void setUnderViewVisible(boolean z) {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the space of all three
        // views in the layout.
        int i = z ? 0 : 4;
        this.binding.underView.setVisibility(i);
        this.binding.underViewBg.setVisibility(i);
        this.binding.progressBarBackground.setVisibility(i);
    }

    public final int getDuration() {
        Player current = this.player;
        // Player.getDuration is in milliseconds and is narrowed to int here; with no player the
        // result is 0.
        return current != null ? (int) current.getDuration() : 0;
    }

    public final boolean isUnderViewVisible() {
        // True only when underView is VISIBLE; INVISIBLE and GONE both count as hidden.
        return this.binding.underView.getVisibility() == 0;
    }

    public final void reset() {
        // setProgress(0) first shows the bar and its background, then setUnderViewVisible(false)
        // hides the under views and that background again.
        setProgress(0);
        setUnderViewVisible(false);
    }

    public final void setProgress(int i) {
        this.binding.progressBar.setProgress(i);
        // Only exactly 100 counts as finished, so 99 keeps the bar shown. At 100,
        // setUnderViewVisible runs last and so decides the final visibility of
        // progressBarBackground.
        if (i == 100) {
            this.binding.progressBar.setVisibility(View.INVISIBLE);
            this.binding.progressBarBackground.setVisibility(View.INVISIBLE);
            setUnderViewVisible(true);
            return;
        }
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.progressBarBackground.setVisibility(View.VISIBLE);
    }

    public final void setVideoUrl(String str) {
        // Releases and detaches any previous player first; this also sets stopped, which is
        // cleared only once the new player has been started.
        stopPlayback();
        this.binding.videoPlayer.setVisibility(View.VISIBLE);
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(getContext());
        Uri parse = Uri.parse(str);
        MediaSource mediaSource = sourceFactory.createMediaSource(MediaItem.fromUri(parse));
        SimpleExoPlayer newPlayer = PlayerPool.companion.getInstance().acquire();
        this.player = newPlayer;
        this.binding.videoPlayer.setPlayer(newPlayer);
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setMediaSource(mediaSource);
            // 1 is Player.REPEAT_MODE_ONE, so the video loops; setPlayWhenReady(true) then starts
            // playback as soon as prepare has made the player ready.
            currentPlayer.setRepeatMode(1);
            currentPlayer.prepare();
            currentPlayer.setPlayWhenReady(true);
        }
        this.stopped = false;
    }

    public final void stopPlayback() {
        releasePlayer();
        this.stopped = true;
    }

    public final void pausePlayback() {
        Player current = this.player;
        if (current != null) {
            current.pause();
        }
    }

    public final void resumePlayback() {
        Player current;
        // Does nothing after releasePlayer, which leaves player null, and does nothing while
        // stopped is set.
        if (this.stopped || (current = this.player) == null) {
            return;
        }
        current.play();
    }

    public final void releasePlayer() {
        // Undoes setVideoUrl by hiding and detaching the view, releasing the player and clearing
        // the field. It leaves stopped unchanged, so resumePlayback then relies on its null check.
        this.binding.videoPlayer.setKeepScreenOn(false);
        this.binding.videoPlayer.setVisibility(View.INVISIBLE);
        this.binding.videoPlayer.setPlayer(null);
        Player current = this.player;
        if (current != null) {
            current.release();
        }
        this.player = null;
    }
}
