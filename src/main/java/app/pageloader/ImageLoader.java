/*
 * Adapts the picture library's ImageEngine interface to Glide, so grid thumbnails, full images,
 * album covers and request pausing all run through Glide requests bound to the caller's context.
 * Each load method builds one Glide request from the URL and delivers the result into the given
 * ImageView, while pause and resume forward to Glide's request manager for that context.
 */
package app.pageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Singleton reached through getInstance; every method does nothing when ActivityCompatHelper.assertValidRequest rejects the
 * context.
 */
public class ImageLoader implements ImageEngine {
    public ImageLoader() {
    }

    /**
     * INSTANCE is created when the JVM first initializes Holder, which normally happens on the
     * first call here.
     */
    public static ImageLoader getInstance() {
        return ImageLoader.Holder.INSTANCE;
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Stops in-flight and queued loads for this context until resumeRequests is called with a
        // context that passes the same check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView target) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes at 200 by 200 pixels whatever the cell's real size, then center-crops and fades
        // in.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    @Override
    public void loadImage(Context context, ImageView target, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The caller's width and height go straight to override, with no crop or transition
        // applied.
        Glide.with(context).load(url).override(width, height).into(target);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView target) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Fixed 180 by 180 request with a 0.5 thumbnail; CenterCrop is passed before AdLoader(8).
        Glide.with(context).asBitmap().load(url).override(180, 180).thumbnail(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).transition(BitmapTransitionOptions.withCrossFade()).into(target);
    }

    @Override
    public void loadImage(Context context, String url, ImageView target) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Without override, Glide sizes the request from the target view's measured dimensions.
        Glide.with(context).load(url).into(target);
    }

    public static final class Holder {

        public static final ImageLoader INSTANCE = new ImageLoader();
    }
}
