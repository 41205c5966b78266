/*
 * Loads bitmaps by URL through three levels: a static in-memory LRU cache, one file per URL under
 * the external "nox" directory, and a FileDownloader download into that file. Every load and
 * loadTo overload ends in submitLoad, which runs loadBitmap on the bolts background executor.
 * DownloadCallback decodes the file, downsampled when a size is requested, calls the listener
 * directly and posts any ImageView update to the main looper. clear deletes the on-disk
 * directories and leaves the memory cache as it is.
 */
package app.cache.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.LruCache;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import app.codec2.FileUtils;
import app.util.codec.codec.codec.StringDecoder;
import app.codec2.TextCodec;
import app.download.helper.FileDownloader;
import bolts.Task;

@SuppressLint("LongLogTag")
public class ImageLoader extends app.notify.ImageLoader {

    /**
     * Static, so every ImageLoader instance reads and fills the same cache, keyed by URL.
     */
    public static BitmapLruCache memoryCache = new BitmapLruCache();

    /**
     * Names the file with TextCodec.keyMain; returns null when external storage gives no
     * directory, which makes loadBitmap stop without calling the listener.
     */
    public static File cacheFile(Context ct, String key) {
        File parentDir = ct.getExternalFilesDir("nox");

        if (parentDir == null)
            return null;

        if (!parentDir.exists())
            parentDir.mkdir();

        File cacheFile = new File(parentDir, TextCodec.keyMain(key));
        return cacheFile;
    }

    public static BitmapLruCache getMemoryCache() {
        return memoryCache;
    }

    @Override
    public void clear(Context ct) {
        // Two directories are removed: one whose name StringDecoder produces, and the nox
        // directory that cacheFile writes into.
        String ex = StringDecoder.decode(new byte[]{22, -26, -26, 22});
        File f = ct.getExternalFilesDir(ex);

        if (f != null && f.exists()) {
            try {
                FileUtils.deleteTree(f);
            } catch (IOException e) {
            }
        }

        f = ct.getExternalFilesDir("nox");

        if (f != null && f.exists()) {
            try {
                FileUtils.deleteTree(f);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void load(final Context context, final String url, final ResultListener cb) {
        submitLoad(context, url, cb, null, -1, -1);
    }

    /**
     * reqW and reqH of -1 mean no scaling. All work goes to a background Task as a Callable whose
     * result is always null.
     */
    public final void submitLoad(final Context context, final String url, final ResultListener cb, final ImageView iv, final int reqW, final int reqH) {
        // The Task returned by call is not kept, so an exception thrown by loadBitmap stays inside
        // that Task and does not reach cb.
        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                loadBitmap(context, url, cb, iv, reqW, reqH);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    public final void loadBitmap(Context context, String url, final ResultListener cb, ImageView iv, int reqW, int reqH) {
        final Bitmap ret = getMemoryCache().get(url);

        // A memory hit returns early only when a view is given; with no view, the request goes on
        // to the file or download path.
        if (ret != null) {
            if (iv != null) {
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        iv.setImageBitmap(ret);
                    }
                });

                return;
            }
        }

        ResultListener kcb = cb;

        if (cb != null) {
            // The wrapper puts each decoded bitmap into the memory cache under the URL before
            // passing it on, so only loads with a listener fill the cache.
            kcb = new ResultListener() {
                @Override
                public void onLoaded(Bitmap bm) {
                    getMemoryCache().put(url, bm);
                    cb.onLoaded(bm);
                }

                @Override
                public void onLoadFailed(String msg) {
                    cb.onLoadFailed(msg);
                }
            };
        }

        File f = cacheFile(context, url);

        if (f == null)
            return;

        DownloadCallback downCallback = new DownloadCallback(kcb, iv, reqW, reqH);
        // Once loadBitmap returns, kcb has no other strong reference, and the callback reaches it
        // only through a weak reference, so this field keeps it alive until the download reports
        // back.
        downCallback.heldListener = kcb;

        // A non-empty cached file is decoded at once on this background thread; a zero-length file
        // counts as missing and is downloaded again.
        if (f.exists() && f.length() > 0)
            downCallback.onDownloaded(url, f);
        else {
            FileDownloader.download(context, url, f, downCallback);
        }
    }

    @Override
    public void load(Context context, String url, ResultListener cb, int reqW, int reqH) {
        submitLoad(context, url, cb, null, reqW, reqH);
    }

    @Override
    public void load(Context context, String url) {
        submitLoad(context, url, null, null, -1, -1);
    }

    @Override
    public void load(Context context, String url, int reqW, int reqH) {
        submitLoad(context, url, null, null, reqW, reqH);
    }

    @Override
    public void loadTo(final Context context, final String url, final ImageView iv) {
        // Before layout, a view reports 0 by 0; decodeFile then takes the bounded path with length
        // 0, which gives inSampleSize 1, a full-size decode.
        int width = -1;
        int height = -1;

        if (iv != null) {
            width = iv.getWidth();
            height = iv.getHeight();
        }

        submitLoad(context, url, null, iv, width, height);
    }

    @Override
    public void loadTo(Context context, String url, ImageView iv, int reqW, int reqH) {
        submitLoad(context, url, null, iv, reqW, reqH);
    }

    /**
     * The view is held weakly; if it has been collected before onDownloaded runs, the view update is
     * skipped. heldListener keeps the listener until the download ends.
     */
    public static class DownloadCallback implements FileDownloader.DownloadHandler {
        public final WeakReference<ResultListener> cbRef;
        public final WeakReference<ImageView> ivRef;
        ResultListener heldListener;
        public Handler mainHandler;
        public int reqWidth;
        public int reqHeight;

        public DownloadCallback(ResultListener cb, ImageView iv) {
            cbRef = new WeakReference<>(cb);
            ivRef = new WeakReference<>(iv);
            mainHandler = new Handler(Looper.getMainLooper());
        }

        public DownloadCallback(ResultListener cb, ImageView iv, int reqWidth, int reqHeight) {
            this(cb, iv);
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
        }

        @Override
        public int getExpectedLength() {
            return 0;
        }

        @Override
        public boolean accept(String url, File file) {
            return true;
        }

        /**
         * Halves both sides while each stays at least reqLength, doubling the factor each round.
         * For example, 1000x800 with reqLength 200 gives 500x400 (factor 2), then 250x200 (factor
         * 4), then 125 stops it, so inSampleSize is 4. A reqLength of 0 or less gives 1. Only
         * inSampleSize is set on fresh Options, so the second decode reads pixels.
         */
        public static BitmapFactory.Options calculateSampleSize(BitmapFactory.Options options, int reqLength) {
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            int length = 1;
            int width = originalWidth;
            int height = originalHeight;

            while (reqLength > 0 && (width /= 2) >= reqLength
                    && (height /= 2) >= reqLength) {
                length *= 2;
            }

            BitmapFactory.Options bo = new BitmapFactory.Options();
            bo.inSampleSize = length;
            return bo;
        }

        @Override
        public void onDownloaded(String url, File file) {
            final ResultListener cb = cbRef.get();
            final ImageView iv = ivRef.get();
            // The larger requested side drives sampling; for example, 300x200 gives 300, so both
            // halved sides must stay at least 300.
            int length = (reqWidth > reqHeight ? reqWidth : reqHeight);
            final Bitmap bitmap = decodeFile(file, length);

            if (bitmap == null) {
                if (cb != null)
                    cb.onLoadFailed("decode " + file.getAbsolutePath());

                return;
            }

            if (cb != null)
                cb.onLoaded(bitmap);

            if (iv != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iv.setImageBitmap(bitmap);
                    }
                });
            }
        }

        public final Bitmap decodeFile(File file, int sampleSize) {
            int width = reqWidth;
            int height = reqHeight;

            // Layout constants such as WRAP_CONTENT and MATCH_PARENT are not pixel sizes, so
            // either one in either dimension switches to a full, unscaled decode.
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT
                    || width == ViewGroup.LayoutParams.MATCH_PARENT
                    || height == ViewGroup.LayoutParams.WRAP_CONTENT
                    || height == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = -1;
                height = -1;
            }

            Bitmap ret = null;

            if (width <= -1 || height <= -1)
                ret = BitmapFactory.decodeFile(file.getAbsolutePath());
            else {
                BitmapFactory.Options bo = new BitmapFactory.Options();
                // This first pass only fills outWidth and outHeight without allocating pixels;
                // calculateSampleSize needs them before the real decode.
                bo.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), bo);
                bo = calculateSampleSize(bo, sampleSize);
                ret = BitmapFactory.decodeFile(file.getAbsolutePath(), bo);
            }

            return ret;
        }
    }

    /**
     * LruCache counts each entry as 1 because sizeOf is not overridden, so the cache holds at most
     * 20 bitmaps whatever their size.
     */
    public static class BitmapLruCache extends LruCache<String, Bitmap> {
        public BitmapLruCache() {
            super(20);
        }

        @Override
        public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            // Removals are routed through entryRemovedTyped, which a subclass can override; here
            // it just calls the base LruCache method.
            entryRemovedTyped(evicted, key, oldValue, newValue);
        }

        public void entryRemovedTyped(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
        }
    }
}
