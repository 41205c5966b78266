/*
 * Copies a list of pictures, each a local file or a web address, into the shared image collection
 * on one background thread. When the batch is done, it reports on the main thread whether every
 * copy succeeded. Each picture first gets its own media entry and is then streamed into it. A
 * failed copy removes that entry and marks the whole batch as failed, but the loop still goes on
 * to the remaining paths.
 */
package app.aiphoto.core.core.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.common.utils.U;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Saves made pictures (local paths or web addresses) into the gallery, off the main thread. */
public final class ImageSaver {
    public static final ImageSaver INSTANCE = new ImageSaver();

    /**
     * There is one worker thread, so overlapping save calls are queued and run one after another,
     * never in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface Callback {
        void onResult(boolean success);
    }

    /** Saves each path as a gallery picture named after the original photo; the callback gets whether all were saved. */
    public void save(String originPath, List<String> paths, Callback callback) {
        // The base name is computed before the task is queued. For an origin of /x/photo.jpg, the
        // third path is stored as <millis>_2_photo.jpg.
        String base = new File(originPath == null ? "" : originPath).getName();
        executor.execute(() -> {
            boolean ok = true;
            ContentResolver resolver = U.appContext().getContentResolver();
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "_" + i + "_" + base);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // If the insert returns null, uri stays null and no output stream is opened. The
                // check below then throws, so that path counts as failed.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Paths starting with http, which includes https, are read from the network.
                // Anything else is read as a local file. Both streams close when the block ends.
                try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path);
                     OutputStream out = uri == null ? null : resolver.openOutputStream(uri)) {
                    if (out == null) throw new IllegalStateException("no gallery entry");
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                } catch (Exception e) {
                    // This removes the partly written or empty entry, so a failed copy leaves no
                    // broken picture in the gallery.
                    if (uri != null) resolver.delete(uri, null, null);
                    ok = false;
                }
            }
            boolean result = ok;
            // ok is copied to a final local so the lambda can capture it. Posting to the main
            // looper makes the callback run on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        });
    }
}
