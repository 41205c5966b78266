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

import StringDecoder2.images.Callback2.BundleKeys;
import StringDecoder2.images.Callback2.ImageRequests;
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
            Optional<BundleKeys> optionalContext = getAppContext(imageView.getContext());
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
    public static Optional<BundleKeys> getAppContext(@Nullable Context context) {
        if (context == null) {
            return Optional.absent();
        }

        // instanceof Application
        if (context instanceof Application) {
            return Optional.of(ImageRequests.of(context));
        }

        // instanceof FragmentActivity (androidx)
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            return activity.isDestroyed() ? Optional.absent() :
                    Optional.of(ImageRequests.of(activity.getApplicationContext()));
        }

        // instanceof Activity (android.app)
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() ? Optional.absent() :
                    Optional.of(ImageRequests.of(activity.getApplicationContext()));
        }

        // instanceof ContextWrapper
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return getAppContext(baseContext);
        }

        return Optional.of(ImageRequests.of(context.getApplicationContext()));
    }
}
