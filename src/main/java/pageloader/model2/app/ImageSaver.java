/*
 * Runs a one-shot image export: getConfig() creates an instance, the setters store source, folder,
 * quality and callback, and execute() decodes the source into a Bitmap and writes it as a JPEG
 * file. A set uri wins over url. The callback gets onStart, then onSuccess or onFail, all on the
 * calling thread.
 */
package pageloader.model2.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Loads one image (a content uri, an http address or a file path) and writes it as a JPEG of the set quality
 * into the set folder; the callback gets the written file. execute() runs on the caller's thread.
 */
public final class ImageSaver {
    private final Context context;
    private String path;
    /**
     * Quality passed to Bitmap.compress; a value outside 0 to 100 makes compress throw, which
     * execute() reports through onFail.
     */
    private int quality = 100;
    private ImageSaveListener callback;
    private Uri uri;
    private String url;

    private ImageSaver(Context context) {
        // The application context is kept when one exists, so the saver does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageSaver getConfig(Context context) {
        return new ImageSaver(context);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setCallback(ImageSaveListener callback) {
        this.callback = callback;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void execute() {
        // Label passed to every callback; when uri is set, url is ignored.
        String source = uri != null ? uri.toString() : url;
        if (callback != null) {
            callback.onStart();
        }
        try {
            Bitmap bitmap;
            try (InputStream in = open()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data it cannot decode; throwing here sends that case
            // to onFail with the source as the message.
            if (bitmap == null) {
                throw new IOException(source);
            }
            // With no path the cache directory is used; the mkdirs result is not checked, so a
            // folder that cannot be made surfaces when FileOutputStream fails and goes to onFail.
            File dir = path != null ? new File(path) : context.getCacheDir();
            dir.mkdirs();
            // The file is named after the current time in milliseconds with a .jpg suffix.
            File out = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            }
            if (callback != null) {
                callback.onSuccess(source, out);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail(source, e);
            }
        }
    }

    private InputStream open() throws IOException {
        if (uri != null) {
            return context.getContentResolver().openInputStream(uri);
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return new URL(url).openStream();
        }
        return new FileInputStream(url);
    }
}
