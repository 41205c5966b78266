/*
 * Glide bitmap transformation that crops an image to a centred circle and strokes a coloured ring
 * along its edge. The constructor converts the border width from dp to pixels using the system
 * display density and prepares the stroke paint, which circleCrop reuses on every transform.
 * equals and updateDiskCacheKey include both the width and the colour, so images transformed with
 * different borders are cached apart.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class GlideCircleWithBorder extends BitmapTransformation {
    /**
     * The ID bytes are encoded once in Glide's key charset and are written first into every disk
     * cache key.
     */
    public final byte[] binding;
    public float borderWidth;
    public final String ID = "com.common.utils.GlideCircleWithBorder";
    public Paint borderPaint;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        byte[] bytes = this.ID.getBytes(Key.CHARSET);
        this.binding = bytes;
        // The width is given in dp and stored in pixels; for example, 2 dp at density 3 gives 6
        // px.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        this.borderPaint = new Paint();
        this.borderPaint.setDither(true);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
    }

    /**
     * Equality rests on borderWidth and the border colour, so Glide's memory cache treats
     * instances with the same width and colour as one transformation.
     */
    public boolean equals(Object other) {
        return (other instanceof GlideCircleWithBorder) && this.borderWidth == ((GlideCircleWithBorder) other).borderWidth
                && this.borderPaint.getColor() == ((GlideCircleWithBorder) other).borderPaint.getColor();
    }

    public int hashCode() {
        return Util.hashCode(this.ID.hashCode(), Util.hashCode(this.borderWidth));
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.binding);
        // The exact width and the border colour both reach the disk key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(this.borderWidth).putInt(this.borderPaint.getColor()).array());
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output size comes only from the source's
        // shorter side.
        Bitmap transform = circleCrop(pool, toTransform);
        return transform;
    }

    public final Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        float size = Math.min(source.getWidth(), source.getHeight());
        float border = this.borderWidth;
        // Example: a 200x100 source with a 4 px border gives size 100 and cropSize 98, and the
        // square is cut from offset (51, 1).
        int cropSize = (int) (size - (border / 2));
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - cropSize) / 2, (source.getHeight() - cropSize) / 2, cropSize, cropSize);
        // The pool bitmap matches the crop exactly, so the circle of radius cropSize / 2 touches
        // all four edges.
        Bitmap result = pool.get(cropSize, cropSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = cropSize / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        if (this.borderPaint != null) {
            // The ring's radius is inset by half the stroke width so the whole stroke stays inside
            // the bitmap; with r 49 and a 4 px stroke it is centred at 47 and spans 45 to 49.
            canvas.drawCircle(r, r, r - (this.borderWidth / 2), this.borderPaint);
        }
        return result;
    }
}
