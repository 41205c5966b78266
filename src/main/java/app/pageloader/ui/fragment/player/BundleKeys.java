package app.pageloader.ui.fragment.player;

import android.content.Context;
import android.view.View;

import app.permission.ui.fragment.callback.VisibilityHandler;
import app.pageloader.ui.fragment.model.MediaSource;

/**
 * Lifecycle for a view type T: createView builds it, init prepares it empty, load sets content,
 * start and pause drive playback, release unloads.
 */
public interface BundleKeys<T> {
    /**
     * Loads the given media source into the view.
     */
    void load(T t, MediaSource mediaEntry);

    /**
     * Starts interactive functionalities like playing video.
     */
    void start(T t);

    /**
     * Pauses all interactive functionalities.
     */
    void pause(T t);

    /**
     * Checks if content is playing.
     */
    boolean isPlaying(T t);

    /**
     * Unloads all content and stops all interactive functionalities.
     */
    void release(T t);

    /**
     * Initialization of player listeners.
     */
    void attachListeners(T t);

    /**
     * Init view without loading.
     */
    void init(T t);

    /**
     * A {@code Context} must be used to create a {@code View}.
     *
     * @return a View
     */
    View createView(Context context);

    void addHandler(VisibilityHandler visibilityHandler);

    /**
     * LazyKt treats a null handler as clearing all handlers.
     */
    void removeHandler(VisibilityHandler visibilityHandler);
}
