/*
 * Loads an image URL into an ImageView with Glide only while the view's context is still usable.
 * getAppContext maps the context to a RequestManager, or to absent. loadImage skips loading when
 * the result is absent and ignores any Throwable.
 */
package app.activity.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import StringDecoder2.images.Callback2.request.config.LoadOption;

/**
 * 图片加载助手类
 */
public class ImageLoadHelper {

    /**
     * 安全图片加载
     */
    public static void loadImage(@Nullable String url, @NonNull ImageView imageView) {
        try {
            Optional<RequestManager> optionalContext = getAppContext(imageView.getContext());
            // Absent means the context was null or its activity had already been destroyed, so
            // nothing is loaded.
            if (optionalContext.isPresent()) {
                optionalContext.get()
                        .load(url)
                        .placeholder(LoadOption.PRESET)
                        .into(imageView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 严格的图片加载上下文获取
     */
    @NonNull
    public static Optional<RequestManager> getAppContext(@Nullable Context context) {
        if (context == null) {
            return Optional.absent();
        }

        // instanceof Application
        if (context instanceof Application) {
            return Optional.of(Glide.with(context));
        }

        // instanceof FragmentActivity (androidx)
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // A destroyed activity yields absent, so no request starts. Otherwise Glide is bound
            // to the application context rather than to the activity.
            return activity.isDestroyed() ? Optional.absent() :
                    Optional.of(Glide.with(activity.getApplicationContext()));
        }

        // instanceof Activity (android.app)
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() ? Optional.absent() :
                    Optional.of(Glide.with(activity.getApplicationContext()));
        }

        // instanceof ContextWrapper
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // Wrappers are unwrapped recursively until an Application, an activity, a null base or
            // some other context is reached.
            return getAppContext(baseContext);
        }

        // Any other context type uses its application context.
        return Optional.of(Glide.with(context.getApplicationContext()));
    }
}
