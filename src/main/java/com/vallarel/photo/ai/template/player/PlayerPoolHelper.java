package com.vallarel.photo.ai.template.player;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.core.data.source.media.net.PlayerPool;

/** Hands out pooled players that follow a lifecycle owner and go back to the pool when it is destroyed. */
public final class PlayerPoolHelper {

    public static final PlayerPoolHelper INSTANCE = new PlayerPoolHelper();

    private PlayerPoolHelper() {
    }

    /** With keepPlaying the player also pauses and resumes with the owner. */
    public final SimpleExoPlayer acquireAutoReleaseInstance(LifecycleOwner owner, boolean keepPlaying) {
        PlayerPool pool = PlayerPool.companion.getInstance();
        SimpleExoPlayer player = pool.acquire();
        PlayerPoolHelper$acquireAutoReleaseInstance$1 observer = new PlayerPoolHelper$acquireAutoReleaseInstance$1();
        observer.pool = pool;
        observer.poolEntry = player;
        observer.owner = owner;
        observer.keepPlaying = keepPlaying;
        owner.getLifecycle().addObserver(observer);
        return player;
    }
}
