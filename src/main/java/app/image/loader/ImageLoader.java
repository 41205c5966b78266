/*
 * Wraps Glide so that callers can clear its caches, preload bitmaps, or fill an ImageView without
 * touching Glide directly. Bitmap loads take a single path through loadWithSize, where a
 * RequestListener forwards success or failure to an optional ResultListener. View loads go through
 * loadIntoView, which makes the view visible as soon as loading begins. Cache clearing is split
 * between the main thread and a background task.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

import bolts.Task;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import app.notify.ImageLoader.ResultListener;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Static helpers that start image loads through Glide and report results through
 * ResultListener callbacks.
 */
public class ImageLoader {

    static {
        StringDecoder.decode(new byte[]{88, -1, 78, -66, 127, -3, 87, -9, 83, -40, 83, -4, 70, -11, 68}, new byte[]{54, -112});
    }

    /**
     * Returns before either clear finishes, and any error from either clear is discarded, so
     * callers get no signal that the caches are actually empty.
     */
    public static void clearAll(final Context context) {
        // clear on the main thread, refresh on a background task
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearMemory();
                } catch (Exception ignore) {
                }
            }
        });

        // The disk clear runs on a background task because it does file I/O and must stay off the
        // main thread.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    Glide.get(context).clearDiskCache();
                } catch (Exception ignore) {
                }
                return null;
            }
        });
    }

    /**
     * Passing -1 for both sizes means the image loads at its natural dimensions.
     */
    public static void load(Context context, String url, ResultListener listener) {
        loadWithSize(context, url, listener, -1, -1);
    }

    /**
     * The image is only cached, and no callback reports the outcome.
     */
    public static void loadDefault(Context context, String url) {
        load(context, url, null);
    }

    /**
     * The raw cast drops the generic type, and AUTOMATIC lets Glide choose what to store on disk.
     * The view is made visible in onLoadStarted so that a hidden view appears while the
     * placeholder shows.
     */
    public static void loadIntoView(Context context, String source, final ImageView view) {
        RequestBuilder builder = (RequestBuilder) Glide.with(context)
                .load(source)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        builder.into(new DrawableImageViewTarget(view) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void loadWithSize(Context context, String url, final ResultListener listener, int width, int height) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(url);
        // An override is applied only when both sizes are set. For example, 200 and -1 skips the
        // override, so the bitmap loads at full size.
        if (width > -1 && height > -1) {
            builder.override(width, height);
        }
        builder.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onLoaded(resource);
                        }
                        // Returning true marks the event as handled, so the preload target is not
                        // notified as well.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (listener != null) {
                            // When Glide gives no exception, a fixed decoded message is sent
                            // instead, so the listener always receives non-null text.
                            String error = e != null ? e.getMessage() : StringDecoder.decode(new byte[]{32, -17, 62, -17, 58, -10, 59, -95, 48, -13, 39, -18, 39}, new byte[]{85, -127});
                            listener.onLoadFailed(error);
                        }
                        return true;
                    }
                }).preload();
    }

}
