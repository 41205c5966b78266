/*
 * Implements the picture library's ImageEngine with Glide as a singleton. Each method first checks
 * the context with ActivityCompatHelper.assertValidRequest and does nothing if the check fails.
 * Otherwise it builds a Glide request bound to that context. The loaders differ in sizing:
 * loadImage uses the caller's size, loadSimple the source size, binding a 200-pixel centre crop,
 * and loadRounded a 180-pixel circle.
 */
package app.cache.model2.NotifyGuideDialog.migrations.data.ColorRes2;

import android.content.Context;
import android.widget.ImageView;

import com.melvozo.picpik.aigpt.cn.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    // Holds the lazily created singleton instance.
    public static final class Holder {
        /**
         * Holder is initialized only on its first access, so INSTANCE is built lazily and class
         * loading makes creation happen once.
         */
        public static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void init(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).preload();
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String path, int reqWidth, int reqHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                    .load(path).override(reqWidth, reqHeight)
                    .into(imageView);
        }
    }


    @Override
    public void pause(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).clear();
        }
    }

    @Override
    public void loadSimple(Context context, String path, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    @Override
    public void binding(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                    .load(url).override(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.gb)
                    .into(imageView);
        }
    }

    @Override
    public void loadRounded(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // asBitmap decodes even an animated source to a single bitmap, and thumbnail(0.5f)
            // shows a half-size version first. CircleCrop runs before RoundedCorners(8), so the
            // corners are cut from an already round image.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(180, 180)
                    .thumbnail(0.5f)
                    .transform(new CircleCrop(),new RoundedCorners(8))
                    .placeholder(R.drawable.gb)
                    .into(imageView);
        }
    }
}
