package app.core.data.source.media.net;

import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayDeque;

/**
 * Reuses video players: a released player is stopped, emptied and kept for the next acquire, up
 * to MAX_IDLE of them; more are released for good.
 */
public final class PlayerPool {

    public static final int MAX_IDLE = 2;
    public static final Companion companion = new Companion();

    private static PlayerPool instance;

    public final ArrayDeque<SimpleExoPlayer> idle = new ArrayDeque<>();

    public synchronized SimpleExoPlayer acquire() {
        SimpleExoPlayer player = idle.poll();
        return player != null ? player : new SimpleExoPlayer.Builder(Utils.getApp()).build();
    }

    public synchronized void release(SimpleExoPlayer player) {
        if (player == null || idle.contains(player)) {
            return;
        }
        player.stop();
        player.clearMediaItems();
        if (idle.size() < MAX_IDLE) {
            idle.add(player);
        } else {
            player.release();
        }
    }

    public static final class Companion {

        /** Screens holding players in the foreground: acquire() on resume, release() on pause. */
        public int activeHolders;

        public synchronized PlayerPool getInstance() {
            if (instance == null) {
                instance = new PlayerPool();
            }
            return instance;
        }

        public synchronized void acquire() {
            activeHolders++;
        }

        /** When the last holder goes to the background, the idle players are freed. */
        public void release() {
            PlayerPool pool = getInstance();
            synchronized (this) {
                if (activeHolders > 0) {
                    activeHolders--;
                }
                if (activeHolders > 0) {
                    return;
                }
            }
            synchronized (pool) {
                SimpleExoPlayer player;
                while ((player = pool.idle.poll()) != null) {
                    player.release();
                }
            }
        }
    }
}
