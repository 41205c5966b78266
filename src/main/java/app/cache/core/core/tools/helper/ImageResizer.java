/*
 * Shrinks large images on disk and reads image sizes without decoding pixels. One instance lives
 * in a synchronized lazy and is reached through Companion.get(). resize first reads only the
 * bounds. For an image over 800px on a side it decodes a density-scaled bitmap and hands it to
 * save, which overwrites the same file.
 */
package app.cache.core.core.tools.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageResizer {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final Lazy<ImageResizer> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageResizer$1.keyMain);
    public static final Lazy getInstance() {
        return instance;
    }
    // Images larger than 800px are decoded at a lower density and written back as JPEG.
    public final  void resize(Context cxt, File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        String filePath = file.getAbsolutePath();
        BitmapFactory.decodeFile(filePath, opts);
        if (opts.outWidth > 800 || opts.outHeight > 800) {
            int rawDensity = cxt.getResources().getDisplayMetrics().densityDpi;
            double px = Math.max(opts.outWidth, opts.outHeight);
            // durX is how many times the longer side exceeds 800; for a 1600x1200 image it is 2.
            double durX = px / 800;
            opts.inScaled = true;
            // BitmapFactory scales by inTargetDensity/inDensity, so at densityDpi 440 the
            // 1600x1200 image gets inDensity 880 and decodes to 800x600.
            opts.inDensity = (int) (rawDensity * durX);
            opts.inTargetDensity = rawDensity;
            opts.inJustDecodeBounds = false;
            Bitmap varBitmap = BitmapFactory.decodeFile(filePath, opts);
            save(varBitmap, file);
        }
    }
    public final void save(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The file is rewritten as JPEG at quality 80, whatever its original format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (Exception ignored) {

        }
    }

    public final int[] getSize(File image) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // A file that cannot be decoded leaves width and height at -1.
        BitmapFactory.decodeFile(image.getAbsolutePath(), opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        return new int[]{width, height};
    }
    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }
        public final ImageResizer get() {
            return (ImageResizer) getInstance().getValue();
        }
        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
