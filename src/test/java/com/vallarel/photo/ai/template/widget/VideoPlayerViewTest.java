/*
 * Tests VideoPlayerView against the shared PlayerPool: playUrl takes a SimpleExoPlayer from the
 * pool, attaches it to the StyledPlayerView found under ViewIds.playerView, loads one media item
 * on repeat and reports start and playing to the PlayStateListener. release clears the view's
 * player, reports release and hands the player back to the pool's idle set, so the next acquire
 * returns that same instance. The pool is reached through one companion instance, which is why the
 * view's player and the direct acquire can be compared by identity.
 */
package com.vallarel.photo.ai.template.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.data.source.media.net.PlayStateListener;
import app.core.data.source.media.net.PlayerPool;
import vendor.common.core.core.core.ViewIds;

/** A template video plays in a pooled player; released, the player goes back to the pool for the next video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerViewTest {

    @Test
    public void playsFromThePoolAndReturnsThePlayerOnRelease() {
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication(), null);
        List<String> events = new ArrayList<>();
        view.setPlayStateListener(new PlayStateListener() {
            @Override public void start() { events.add("start"); }
            @Override public void onPlaying() { events.add("playing"); }
            @Override public void onRelease() { events.add("release"); }
        });

        view.playUrl("file:///android_asset/none.mp4", 0);
        SimpleExoPlayer player = view.player;
        assertNotNull(player);
        assertSame(player, ((StyledPlayerView) view.findSurfaceView(ViewIds.playerView)).getPlayer());
        assertEquals(1, player.getMediaItemCount());
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertEquals("start", events.get(0));
        assertTrue(events.contains("playing"));

        view.stopAndHide(); // resume
        assertTrue(player.getPlayWhenReady());

        view.release();
        assertNull(view.player);
        assertTrue(events.contains("release"));
        // The released player sits in the pool's idle collection, and acquire hands that same
        // instance out next, so a following video reuses it.
        assertTrue(PlayerPool.companion.getInstance().idle.contains(player));
        assertSame(player, PlayerPool.companion.getInstance().acquire());
    }

    @Test
    public void keepsPlayingOnceThePlayerReportsBuffering() {
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication(), null);
        view.playUrl("file:///android_asset/none.mp4", 0);
        shadowOf(Looper.getMainLooper()).idle(); // the player's state changes reach the view
        // playWhenReady is still true after the posted state changes have run, so a buffering
        // report does not pause playback.
        assertTrue(view.player.getPlayWhenReady());
    }
}
