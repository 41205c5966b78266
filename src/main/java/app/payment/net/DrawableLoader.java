/*
 * Turns Base64 image text into a Drawable scaled for the screen. The text is decoded to bytes, the
 * bytes are decoded as a bitmap with a source density, and the bitmap is wrapped with the
 * context's resources.
 */
package app.payment.net;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

import app.payment.core.net.encoding.Base64;

public class DrawableLoader {

    /**
     * Decodes a drawable from an encoded string, assuming a source density of 480.
     */
    public static Drawable loadDrawable(String fileBytes, Context context) {
        return loadDrawable(fileBytes, context, 480);
    }

    /**
     * Swallows any error from close, so cleanup never replaces the method's result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static Drawable loadDrawable(String fileBytes, Context context, int i) {
        Drawable drawable = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(Base64.decode(fileBytes));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A zero or negative density falls back to 240. For example, inDensity 480 on a 240
            // dpi screen makes BitmapFactory halve the width and height.
            if (i <= 0) {
                i = 240;
            }
            options.inDensity = i;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(byteArrayInputStream, null, options));
        } catch (Throwable th) {
            closeQuietly(byteArrayInputStream);
            return drawable;
        }
        closeQuietly(byteArrayInputStream);
        return drawable;
    }
}
