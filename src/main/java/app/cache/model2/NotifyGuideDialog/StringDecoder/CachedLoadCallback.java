/*
 * Reports the outcome of one image load to the shared TrackedImageLoader instance, passing along
 * the request details captured at construction. Both outcomes end in queuePost, with a flag
 * telling success from failure. Only success first calls logClear and trackElapsed, and afterwards
 * notifies the listener.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import android.widget.ImageView;

import app.image.ImageLoader;

/**
 * Handles the load from the cached source and then queues the load from the URL.
 */
public final class CachedLoadCallback implements ImageLoader.LoadCallback {
    private final int counter;
    private final ImageView view;
    private final boolean fromCache;
    private final long startTime;
    private final String url;
    private final Integer placeholder;
    /**
     * May be null: onSuccess checks it before calling, while onFailure hands it to queuePost
     * unchecked.
     */
    private final TrackedImageLoader.LoadListener listener;

    public CachedLoadCallback(int counter, ImageView view, boolean fromCache, long startTime,
                              String url, Integer placeholder, TrackedImageLoader.LoadListener listener) {
        this.counter = counter;
        this.view = view;
        this.fromCache = fromCache;
        this.startTime = startTime;
        this.url = url;
        this.placeholder = placeholder;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        // Failure skips logClear and trackElapsed, and never calls the listener here.
        TrackedImageLoader.instance.queuePost(fromCache, false, startTime, url, view, placeholder, listener, counter);
    }

    @Override
    public void onSuccess() {
        TrackedImageLoader.instance.logClear(counter, view);
        TrackedImageLoader.instance.trackElapsed(fromCache, startTime);
        // The arguments match onFailure's except that the second is true.
        TrackedImageLoader.instance.queuePost(fromCache, true, startTime, url, view, placeholder, listener, counter);
        // The completion call comes only after queuePost has been given the request.
        if (listener != null) {
            listener.onComplete();
        }
    }
}
