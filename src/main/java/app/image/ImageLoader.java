/*
 * Wraps Glide so callers can load a URL or a drawable resource ID into an ImageView, with optional
 * placeholder, error image, transformations, thumbnails or callbacks. Public entry points either
 * build a Glide request inline or delegate to loadImage, loadWithPlaceholders, loadAsyncInternal
 * or getRequestBuilder, and each ends by calling into(view) or preload(). Several of the request
 * listeners set any GifDrawable result to loop forever, then return false so Glide still displays
 * it. Many methods return silently when a context, URL or view is null. The class keeps no state
 * of its own.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.common.utils.U;

import java.io.File;

/**
 * 图片加载工具类
 */
public final class ImageLoader {

    /**
     * Shared instance for callers; the class has no other fields, so calls through it share no
     * mutable state.
     */
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * 尺寸就绪回调接口
     */
    public interface SizeReadyCallback {
        /**
         * Given the loaded drawable's intrinsic width and height in pixels, which Android reports
         * as -1 for drawables with no intrinsic size.
         */
        void onSizeReady(int width, int height);
    }

    /**
     * 图片加载回调接口
     */
    public interface LoadCallback {
        /**
         * Called from the listener built in getRequestBuilder, after the resource is ready and its
         * GIF looping has been set.
         */
        void onSuccess();
        void onFailure();
    }

    // ==================== 基础加载方法 ====================

    /**
     * 加载网络图片
     * @param url 图片URL
     * @param view 目标ImageView
     * @param placeHolder 占位图资源ID
     */
    public void load(String url, ImageView view, @DrawableRes Integer placeHolder) {
        // Checked here because view.getContext() on the next line would throw on a null view.
        if (view == null) {
            return;
        }
        // The same ID serves as placeholder and error image, so a failed load leaves the
        // placeholder showing; a null ID sets neither.
        loadImage(view.getContext(), url, view, placeHolder, placeHolder);
    }

    /**
     * 重载方法，默认不使用占位图
     */
    public void load(String url, ImageView view) {
        // A null placeholder reaches loadImage, which then sets neither a placeholder nor an error
        // image.
        load(url, view, null);
    }

    /**
     * 加载本地资源图片
     */
    public void loadResource(int resourceId, ImageView view, @DrawableRes Integer placeHolder, @DrawableRes Integer errorPlaceHolder) {
        // Placeholder and error image are gathered in a RequestOptions and applied to the request
        // before the listener is attached.
        RequestOptions options = new RequestOptions();
        if (placeHolder != null) {
            options.placeholder(placeHolder);
        }
        if (errorPlaceHolder != null) {
            options.error(errorPlaceHolder);
        }
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(resourceId);
        request.apply(options);
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on with the target's own failure handling, so
                // errorPlaceHolder is shown when set.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // GIF 无限循环播放
                if (resource != null && resource instanceof GifDrawable) {
                    ((GifDrawable) resource).setLoopCount(-1);
                }
                // Returning false lets Glide set the resource on the view as usual.
                return false;
            }
        });
        request.into(view);
    }

    /**
     * 加载图片到目标并加载占位图
     */
    public void loadWithPlaceholders(Context context, String url, ImageView view,
                                     @DrawableRes Integer placeHolder, @DrawableRes Integer errorPlaceHolder) {
        // Each null check returns before any request is started; only null is rejected, so an
        // empty URL string still goes to Glide.
        if (context == null) {
            return;
        }
        if (url == null) {
            return;
        }
        if (view == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (placeHolder != null) {
            request.placeholder(placeHolder);
        }
        if (errorPlaceHolder != null) {
            request.error(errorPlaceHolder);
        }
        request.into(view);
    }

    /**
     * 重载方法，默认不使用占位图
     */
    public void loadWithSamePlaceholder(String url, ImageView view) {
        // Passing null means loadWithPlaceholders sets neither a placeholder nor an error image.
        loadWithSamePlaceholder(url, view, null);
    }

    /**
     * 加载图片，资源就绪后回调图片尺寸
     */
    public void loadAsync(String url, ImageView view, @DrawableRes Integer placeholder, SizeReadyCallback callback) {
        // The placeholder is also passed as the error image, so a failed load keeps showing it.
        loadAsyncInternal(url, view, placeholder, placeholder, callback);
    }

    /**
     * 加载图片并设置裁剪
     */
    public void loadTransformed(int resourceId, ImageView view, int transformConfig) {
        if (view == null) {
            return;
        }
        // CenterCrop runs first, then RoundedCorners rounds the cropped bitmap; transformConfig is
        // the corner radius in pixels, so 16 gives every corner of the cropped image a 16-pixel
        // radius.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(transformConfig));
        Glide.with(view.getContext()).load(resourceId).apply(options).into(view);
    }

    /**
     * 加载图片并设置变换及占位图
     */
    public void loadWithDrawables(ImageView view, String url, int radius, Drawable placeHolder,
                                  Drawable errorPlaceHolder, Integer borderRadius) {
        // Only a null URL stops the load; an empty string goes on to Glide.
        boolean isUrlEmpty = url == null;
        if (isUrlEmpty) {
            return;
        }
        boolean isViewNull = view == null;
        if (isViewNull) {
            return;
        }
        // A null borderRadius falls back to 2 for the border (GlideCircleWithBorder).
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transform(new GlideCircleWithBorder(view.getContext(),
                        borderRadius != null ? borderRadius : 2, radius));
        // The Drawable placeholder and error image are given as objects, not resource IDs.
        request.placeholder(placeHolder);
        request.error(errorPlaceHolder);
        request.into(view);
    }

    /**
     * 加载图片并设置占位图
     */
    public void loadWithSamePlaceholder(String url, ImageView view, @DrawableRes Integer placeHolder) {
        if (view == null) {
            return;
        }
        loadWithPlaceholders(view.getContext(), url, view, placeHolder, placeHolder);
    }

    /**
     * 监听图片加载
     */
    public void loadWithCallback(String url, final ImageView view, @DrawableRes Integer placeholder,
                                 final LoadCallback actionData) {
        // A null context is passed, so getRequestBuilder takes its context from U.getApp() rather
        // than from the view.
        RequestBuilder<Drawable> request = getRequestBuilder(null, url, actionData);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        // into(view) takes over the view, replacing any request it already had.
        request.into(view);
    }

    /**
     * 预加载图片
     */
    public void preload(String url) {
        // With no callback the listener skips both callbacks but still sets GIF looping.
        preload(url, null);
    }

    /**
     * 预加载图片
     */
    public void preload(String url, LoadCallback actionData) {
        // preload() without a size loads at original size into Glide's caches without displaying
        // anything, so a later load of the same URL can be served from cache.
        getRequestBuilder(null, url, actionData).preload();
    }

    // ==================== 辅助方法 ====================

    /**
     * 拦截加载失败和成功的动作
     */
    public RequestBuilder<Drawable> getRequestBuilder(Context context, String urlStr, final LoadCallback actionData) {
        // Lets callers pass null, as loadWithCallback and preload do.
        if (context == null) {
            context = U.getApp();
        }
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        return Glide.with(context)
                .load(urlStr)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The callback is told first; the return value below then decides what
                        // Glide does next.
                        if (actionData != null) {
                            actionData.onFailure();
                        }
                        // Returning true tells Glide the failure is handled, so the target's own
                        // failure handling, such as showing an error image, is skipped.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // -1 makes a GifDrawable loop forever.
                        if (resource != null && resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                        }
                        if (actionData != null) {
                            actionData.onSuccess();
                        }
                        // Returning false lets Glide still set the resource on the target after
                        // the callback has run.
                        return false;
                    }
                });
    }

    /**
     * 以 Drawable 形式加载图片并设置占位图
     */
    public void loadImage(Context context, String url, ImageView view,
                          @DrawableRes Integer placeholder, @DrawableRes Integer errorPlaceHolder) {
        if (context == null) {
            return;
        }
        if (url == null) {
            return;
        }
        if (view == null) {
            return;
        }

        // asDrawable() fixes the result type as Drawable before the URL is given.
        RequestBuilder<Drawable> request = Glide.with(context)
                .asDrawable()
                .load(url);

        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (errorPlaceHolder != null) {
            request.error(errorPlaceHolder);
        }
        request.into(view);
    }

    /**
     * 加载图片，资源就绪时回调其原始尺寸
     */
    @SuppressLint("CheckResult")
    public void loadAsyncInternal(String url, ImageView view, @DrawableRes Integer placeholder,
                                  @DrawableRes Integer errorPlaceHolder, SizeReadyCallback callback) {
        // Options are gathered first and applied to the request below, before the listener is
        // attached.
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options.placeholder(placeholder);
        }
        if (errorPlaceHolder != null) {
            options.error(errorPlaceHolder);
        }

        RequestBuilder<Drawable> request = Glide.with(view.getContext())
                .load(url);
        request.apply(options);

        request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // The callback runs before GIF looping is set; the sizes reflect the
                        // decoded drawable, which Glide may have downsampled to fit the view, so a
                        // 2000x1000 image shown in a small view can report smaller values.
                        if (resource != null && callback != null) {
                            callback.onSizeReady(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        }
                        if (resource != null && resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                        }
                        // Returning false lets Glide show the resource in the view after the
                        // callback.
                        return false;
                    }
                });
        request.into(view);
    }

    /**
     * 构建仅从缓存读取的文件请求，构建成功即返回 true
     */
    public boolean isLoadable(String url) {
        // Starts as null so that an exception while building leaves it null and the method returns
        // false.
        RequestBuilder<File> future = null;
        try {
            // The request is only built, never started with submit or into, so the return value
            // tells only whether building threw.
            future = Glide.with(U.getApp())
                    .asFile()
                    .load(url)
                    .apply(new RequestOptions()
                            .onlyRetrieveFromCache(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return future != null;
    }

    /**
     * 所在 Activity 未销毁时加载资源图片
     */
    public void loadIfActive(int resourceId, ImageView view) {
        // If no Activity is found the result is null, the destroyed check is false and loading
        // goes ahead.
        Activity activity = ContextUtils.getActivity(view.getContext());
        boolean isDestroyed = activity != null && activity.isDestroyed();
        if (isDestroyed) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view.getContext())
                .load(resourceId);
        request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // instanceof is false for null, so no separate null check is needed here.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                        }
                        return false;
                    }
                });
        request.into(view);
    }

    /**
     * 加载网络图片，以占位图作为缩略图
     */
    public void loadWithThumbnail(Context context, String url, ImageView view,
                                  @DrawableRes Integer placeholder, @DrawableRes Integer errorPlaceHolder) {
        if (context == null) {
            return;
        }
        if (url == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // dontTransform is set on the options and again on the builder, so the main image is shown
        // without any transformation.
        RequestOptions options = new RequestOptions().dontTransform();
        if (placeholder != null) {
            options.placeholder(placeholder);
        }
        if (errorPlaceHolder != null) {
            options.error(errorPlaceHolder);
        }
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(url).apply(options).dontTransform();
        if (placeholder != null) {
            // The placeholder resource is loaded as a separate untransformed thumbnail request and
            // shows until the full image arrives; it is also set as the plain placeholder above.
            request.thumbnail(Glide.with(context).load(placeholder).apply(new RequestOptions().dontTransform()));
        }
        request.into(view);
    }

    /**
     * 加载本地资源图片，以占位图作为缩略图
     */
    public void loadResourceWithPlaceholders(Context context, Integer resourceId, ImageView view,
                                             @DrawableRes Integer placeholder, @DrawableRes Integer errorPlaceHolder) {
        if (context == null) {
            return;
        }
        // A null resource ID returns before any request, like a null context or view.
        if (resourceId == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // Same setup as loadWithThumbnail, except that a resource ID is loaded here instead of a
        // URL.
        RequestOptions options = new RequestOptions().dontTransform();
        if (placeholder != null) {
            options.placeholder(placeholder);
        }
        if (errorPlaceHolder != null) {
            options.error(errorPlaceHolder);
        }
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(resourceId).apply(options).dontTransform();
        if (placeholder != null) {
            request.thumbnail(Glide.with(context).load(placeholder).apply(new RequestOptions().dontTransform()));
        }
        request.into(view);
    }

    /**
     * 加载本地资源图片并设置占位图
     */
    public void loadResourceInto(Integer resourceId, ImageView view, @DrawableRes Integer placeholder,
                                 @DrawableRes Integer errorPlaceHolder) {
        if (view == null) {
            return;
        }

        // Glide is bound to the view's own context; resourceId goes straight to load() without a
        // null check here.
        RequestBuilder<Drawable> request = Glide.with(view.getContext())
                .load(resourceId);

        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (errorPlaceHolder != null) {
            request.error(errorPlaceHolder);
        }

        request.into(view);
    }
}
