package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvozo.picpik.aigpt.cn.databinding.ViewSelectVideoBinding;

import java.util.LinkedHashMap;

import app.cache8.CacheManager;
import app.media.common.common.Playback;
import app.media.common.common.RequestOptions;
import app.media.common.common.VideoPlayer;
import app.media.common.common.source.PermissionChecker;
import app.media.common.common.source.PrefsNameProvider;

public final class SelectVideoView extends FrameLayout {
    // Set when playback was stopped; resumePlayback() does nothing until a new video is set
    public boolean stopped;

    public VideoPlayer player;

    public final ViewSelectVideoBinding binding;

    public SelectVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
        ViewSelectVideoBinding inflated = ViewSelectVideoBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;
        addView(inflated.getRoot());
    }

    public final void setUnderViewVisible(boolean z) {
        int i = z ? 0 : 4;
        this.binding.underView.setVisibility(i);
        this.binding.underViewBg.setVisibility(i);
        this.binding.progressBarBackground.setVisibility(i);
    }

    public final int getDuration() {
        Playback current = this.player;
        return current != null ? (int) current.getDuration() : 0;
    }

    public final boolean isUnderViewVisible() {
        return this.binding.underView.getVisibility() == 0;
    }

    public final void reset() {
        setProgress(0);
        setUnderViewVisible(false);
    }

    public final void setProgress(int i) {
        this.binding.progressBar.setProgress(i);
        if (i == 100) {
            this.binding.progressBar.setVisibility(4);
            this.binding.progressBarBackground.setVisibility(4);
            setUnderViewVisible(true);
            return;
        }
        this.binding.progressBar.setVisibility(0);
        this.binding.progressBarBackground.setVisibility(0);
    }

    public final void setVideoUrl(String str) {
        stopPlayback();
        this.binding.videoPlayer.setVisibility(0);
        PermissionChecker sourceFactory = new PermissionChecker(getContext());
        Uri parse = Uri.parse(str);
        PrefsNameProvider mediaSource = sourceFactory.createSource(RequestOptions.fromUri(parse));
        VideoPlayer newPlayer = CacheManager.Companion.getInstance().createPlayer(getContext());
        this.player = newPlayer;
        this.binding.videoPlayer.setPlayer(newPlayer);
        VideoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setMediaSource(mediaSource);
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
        Playback current = this.player;
        if (current != null) {
            current.pause();
        }
    }

    public final void resumePlayback() {
        Playback current;
        if (this.stopped || (current = this.player) == null) {
            return;
        }
        current.play();
    }

    public final void releasePlayer() {
        this.binding.videoPlayer.setKeepScreenOn(false);
        this.binding.videoPlayer.setVisibility(4);
        this.binding.videoPlayer.setPlayer(null);
        Playback current = this.player;
        if (current != null) {
            current.release();
        }
        this.player = null;
    }
}
