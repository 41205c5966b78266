/*
 * Ties a pooled SimpleExoPlayer to a lifecycle owner. The fields must be filled before the
 * instance is added as an observer. On resume and pause it starts or stops playback when
 * keepPlaying is set and calls the pool companion's acquire or release. On destroy it returns the
 * player to the pool and unregisters itself.
 */
package com.vallarel.photo.ai.template.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.data.source.media.net.PlayerPool;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerPoolHelper$acquireAutoReleaseInstance$1 implements LifecycleEventObserver {
    public PlayerPool pool;
    public SimpleExoPlayer poolEntry;
    public LifecycleOwner owner;
    public boolean keepPlaying;

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                if (keepPlaying) {
                    Player player = poolEntry;
                    if (player != null) player.setPlayWhenReady(true);
                }
                // Called whether or not keepPlaying is set, so each resume is matched by the
                // release in the pause branch.
                PlayerPool.companion.acquire();
                break;
            case ON_PAUSE:
                if (keepPlaying) {
                    Player player = poolEntry;
                    if (player != null) player.setPlayWhenReady(false);
                }
                PlayerPool.companion.release();
                break;
            case ON_DESTROY:
                // When no player was assigned, nothing is returned to the pool and the observer
                // stays registered.
                if (poolEntry != null) {
                    pool.release(poolEntry);
                    owner.getLifecycle().removeObserver(this);
                }
                break;
        }
    }
}
