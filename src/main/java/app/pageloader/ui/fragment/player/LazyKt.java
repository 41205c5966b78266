/*
 * Implements the BundleKeys player contract on PlayerView by driving the view's MediaPlayer.
 * attachListeners creates the player and wires its prepare, completion and error callbacks, which
 * pass events on to the registered visibility handlers. load then sets looping and the data
 * source, while start, pause and isPlaying act on the current player. init and release both just
 * reset the view. The handler list is shared state, read inside player callbacks and changed
 * through addHandler and removeHandler.
 */
package app.pageloader.ui.fragment.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import app.permission.ui.fragment.callback.VisibilityHandler;
import app.pageloader.ui.fragment.model.MediaSource;
import app.pageloader.ui.fragment.settings.FileFilterOptions;
import app.pageloader.ui.fragment.view.PlayerView;

public class LazyKt implements BundleKeys<PlayerView> {
    /**
     * A copy-on-write list lets handlers be added or removed while a callback is iterating over
     * them, and addHandler keeps it free of duplicates.
     */
    public final CopyOnWriteArrayList<VisibilityHandler> visibilityHandlers =
        new CopyOnWriteArrayList<>();

    @Override
    public void init(PlayerView playerView) {
        playerView.reset();
    }

    @Override
    public View createView(Context baseContext) {
        return new PlayerView(baseContext);
    }

    @Override
    public void load(PlayerView playerView, MediaSource mediaEntry) {
        // Looping is read from the global FileFilterOptions instance at load time. Unlike start
        // and pause, this reads the player without a null check, so a player must already exist.
        playerView.getMediaPlayer().setLooping(FileFilterOptions.getInstance().looping);
        playerView.setDataSource(mediaEntry.getUri());
    }

    @Override
    public void start(PlayerView playerView) {
        MediaPlayer mediaPlayer = playerView.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause(PlayerView playerView) {
        MediaPlayer mediaPlayer = playerView.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying(PlayerView playerView) {
        MediaPlayer mediaPlayer = playerView.getMediaPlayer();
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void release(PlayerView playerView) {
        playerView.reset();
    }

    @Override
    public void attachListeners(final PlayerView holder) {
        MediaPlayer player = holder.createPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation finishes, and then each handler is told
                // to show.
                mp.start();
                for (int i = 0; i < LazyKt.this.visibilityHandlers.size(); i++) {
                    ((VisibilityHandler) LazyKt.this.visibilityHandlers.get(i)).onShow();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                for (int i = 0; i < LazyKt.this.visibilityHandlers.size(); i++) {
                    ((VisibilityHandler) LazyKt.this.visibilityHandlers.get(i)).onDismiss();
                }
                holder.close();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < LazyKt.this.visibilityHandlers.size(); i++) {
                    ((VisibilityHandler) LazyKt.this.visibilityHandlers.get(i)).onHide();
                }
                // Returning false marks the error as unhandled, so MediaPlayer then invokes the
                // completion listener above. Handlers therefore get onHide followed by onDismiss,
                // and the view is closed.
                return false;
            }
        });
    }

    @Override
    public void addHandler(VisibilityHandler visibilityHandler) {
        if (!this.visibilityHandlers.contains(visibilityHandler)) {
            this.visibilityHandlers.add(visibilityHandler);
        }
    }

    @Override
    public void removeHandler(VisibilityHandler visibilityHandler) {
        // A null argument removes every handler instead of just one.
        if (visibilityHandler != null) {
            this.visibilityHandlers.remove(visibilityHandler);
        } else {
            this.visibilityHandlers.clear();
        }
    }
}
