/*
 * Declares image loading by URL, with each target available with or without a requested width and
 * height: a listener callback, an ImageView, or the caches alone. Subclasses supply all the
 * loading.
 */
package app.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Loads the images of update notifications and dialogs; app.cache.io.ImageLoader is the working one.
 */
public abstract class ImageLoader {

    /**
     * Receives the outcome of one load: either the bitmap or a reason text for the failure.
     */
    public interface ResultListener {
        void onLoaded(Bitmap bitmap);

        void onLoadFailed(String reason);
    }

    public abstract void load(Context context, String url, ResultListener listener);

    /**
     * reqW and reqH give the size the caller wants; the overload without them leaves the size to
     * the subclass.
     */
    public abstract void load(Context context, String url, ResultListener listener, int reqW, int reqH);

    /** Loads into the caches only. */
    public abstract void load(Context context, String url);

    public abstract void load(Context context, String url, int reqW, int reqH);

    public abstract void loadTo(Context context, String url, ImageView imageView);

    public abstract void loadTo(Context context, String url, ImageView imageView, int reqW, int reqH);

    /**
     * Drops what the loader holds for the context, such as cached images.
     */
    public abstract void clear(Context context);
}
