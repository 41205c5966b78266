/*
 * Shows an in-app notification as a floating window near the top of the screen, over other
 * content. Companion.canShow checks the API level, the overlay permission and an app-ops check
 * before this is used. show builds the window parameters once and removes any earlier overlay. It
 * then inflates a layout chosen by the action type, wires the close and tap handlers and adds the
 * view. The last view shown is kept in both the instance field and a static weak reference, so
 * dismiss can remove it.
 */
package app.cache8;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.utils.U;
import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.NotificationAlbumUploadBigBinding;
import com.melvozo.picpik.aigpt.cn.databinding.NotificationMakeFinishBigBinding;
import com.melvozo.picpik.aigpt.cn.databinding.NotificationSceneBigBinding;
import com.melvozo.picpik.aigpt.cn.databinding.NotificationSceneCustomBinding;
import com.melvozo.picpik.aigpt.cn.databinding.NotificationSceneNewsBinding;
import com.melvozo.picpik.aigpt.cn.databinding.NotificationTemplateBigBinding;

import java.lang.ref.WeakReference;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import app.cache.pages.store.config.AppOps;
import app.cache.pages.store.model.AbortException;
import app.cache.pages.store.model.ActionData;
import app.util.codec.codec.codec.StringDecoder;
import app.image.ImageLoader;
import app.cache.model2.Tracker;

public final class NotificationFallback {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so dismiss on one instance can remove an overlay added by another instance. Weak, so
     * this reference alone does not keep a removed view from being collected.
     */
    public static WeakReference<View> binding;
    /**
     * Root of the overlay this instance added. It is set in show and set back to null by dismiss
     * once the view is removed.
     */
    public View keyMain;

    /**
     * Window manager fetched on first use through the lazy initializer, then reused for every add
     * and remove.
     */
    public final Lazy windowManager$delegate = LazyKt.lazy(NotificationOverlayWindowManager.INSTANCE);
    /**
     * Layout parameters built on the first show call and reused by later calls.
     */
    public WindowManager.LayoutParams codeTwo;

    public final WindowManager getWindowManager() {
        return (WindowManager) this.windowManager$delegate.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All three checks must pass. Because && short-circuits, neither the permission check nor
         * the app-ops check runs below API 29.
         */
        public final boolean canShow() {
            return Build.VERSION.SDK_INT >= 29
                && hasOverlayPermission()
                && AppOps.Companion.getInstance().checkOp(StringDecoder.decode(new byte[]{}, new byte[]{}), 1) == 1;
        }

        /**
         * Any throwable from the permission query is caught and treated as no permission, so this
         * returns false instead of propagating the error.
         */
        public final boolean hasOverlayPermission() {
            boolean ok;
            try {
                Result.Companion companion = Result.Companion;
                ok = Settings.canDrawOverlays(U.getContext());
            } catch (Throwable e) {
                Result.Companion companion2 = Result.Companion;
                Object format = ResultKt.createFailure(e);
                // (Result.constructor-impl(format): no Java name; its value was discarded)
                ok = false;
            }
            return ok;
        }
    }

    /**
     * Returns true only when the overlay view was added. Any throwable on the way, such as addView
     * being refused, is caught and yields false.
     */
    public final boolean show(ActionData actionData) {
        boolean ok;
        try {
            Result.Companion runtimeCompanion = Result.Companion;
            // Screen size is read only on this first call, so later calls keep the width measured
            // then, even if the screen is rotated.
            if (codeTwo == null) {
                Point screenSize = new Point();
                getWindowManager().getDefaultDisplay().getSize(screenSize);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                codeTwo = layoutParams;
                // Leaves a 10dp margin across the width. On a 1080px-wide screen where 10dp is
                // 30px, the width is 1050px and the 256dp height is 768px.
                layoutParams.width = screenSize.x - U.dpToPx(10);
                layoutParams.height = U.dpToPx(256);
                // Offset 10dp down from the top edge set by the gravity below.
                layoutParams.y = U.dpToPx(10);
                // top, centred horizontally
                layoutParams.gravity = 49;
                // not focusable, touches outside pass through
                layoutParams.flags = 40;
                layoutParams.format = 1;
                // application overlay on API 26+, system alert window before
                if (Build.VERSION.SDK_INT >= 26) {
                    layoutParams.type = 2038;
                } else {
                    layoutParams.type = 2003;
                }
            }

            // Removes any overlay still showing, so the previous view is gone before the new one
            // is added.
            dismiss();
            String url = actionData.getUrl();
            // A null or empty URL falls back to an explicit intent for IntentForwardActivity.
            // Otherwise the URL is parsed and becomes the intent's data.
            boolean noUrl = url == null || url.length() == 0;
            Intent actionIntent = noUrl
                ? new Intent(U.getContext(), IntentForwardActivity.class)
                : new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(actionData.getUrl())
            );
            // Needed because the activity is started from the application context rather than from
            // an activity.
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            LayoutInflater inflater = LayoutInflater.from(U.getContext());
            // Held in a Ref so the tap listener below reads the value fixed by the type branch.
            // The default value stays for types that don't set their own.
            Ref.ObjectRef<String> albumKey = new Ref.ObjectRef<>();
            albumKey.element = StringDecoder.decode(new byte[]{}, new byte[]{-117, -123});
            ImageView iconImageView;
            ImageView closeImageView;
            int type = actionData.getType();
            // Each type picks a layout and fills in the texts that layout has. Every branch sets
            // keyMain and closeImageView, and iconImageView is null only for album uploads.
            if (type == AbortException.NEWS.getType()) {
                NotificationSceneNewsBinding binding = NotificationSceneNewsBinding.inflate(inflater);
                binding.tvNotificationNews.setText(actionData.getContent());
                iconImageView = binding.ivNotificationNews;
                closeImageView = binding.ivClose;
                keyMain = binding.getRoot();
            } else if (type == AbortException.CUSTOM.getType()) {
                NotificationSceneCustomBinding binding = NotificationSceneCustomBinding.inflate(inflater);
                binding.tvNotificationCustom.setText(actionData.getContent());
                closeImageView = binding.ivClose;
                iconImageView = binding.ivNotificationCustom;
                keyMain = binding.getRoot();
            } else if (type == AbortException.TEMPLATE.getType()) {
                NotificationTemplateBigBinding binding = NotificationTemplateBigBinding.inflate(inflater);
                closeImageView = binding.ivClose;
                binding.tvContent.setText(actionData.getContent());
                binding.tvTitle.setText(actionData.getTitle());
                iconImageView = binding.ivIcon;
                keyMain = binding.getRoot();
                albumKey.element = StringDecoder.decode(new byte[]{}, new byte[]{-7, 18});
            } else if (type == AbortException.MAKE_FINISH.getType()) {
                NotificationMakeFinishBigBinding binding = NotificationMakeFinishBigBinding.inflate(inflater);
                iconImageView = binding.ivIcon;
                binding.tvContent.setText(actionData.getContent());
                binding.tvTitle.setText(actionData.getTitle());
                closeImageView = binding.ivClose;
                keyMain = binding.getRoot();
                albumKey.element = StringDecoder.decode(new byte[]{}, new byte[]{-95, 41});
            } else if (type == AbortException.ALBUM_UPLOAD.getType()) {
                NotificationAlbumUploadBigBinding binding = NotificationAlbumUploadBigBinding.inflate(inflater);
                closeImageView = binding.ivClose;
                keyMain = binding.getRoot();
                albumKey.element = StringDecoder.decode(new byte[]{}, new byte[]{-84, -82});
                iconImageView = null;
            } else if (type == AbortException.TEMPLATE_LARGE.getType() || type == AbortException.TEMPLATE_SMALL.getType()) {
                NotificationTemplateBigBinding binding = NotificationTemplateBigBinding.inflate(inflater);
                closeImageView = binding.ivClose;
                binding.tvContent.setText(actionData.getContent());
                binding.tvTitle.setText(actionData.getTitle());
                iconImageView = binding.ivIcon;
                keyMain = binding.getRoot();
                albumKey.element = StringDecoder.decode(new byte[]{}, new byte[]{126, 8});
            } else if (type == AbortException.BIG.getType() || type == AbortException.BIG_ALT.getType()) {
                NotificationTemplateBigBinding binding = NotificationTemplateBigBinding.inflate(inflater);
                closeImageView = binding.ivClose;
                binding.tvContent.setText(actionData.getContent());
                binding.tvTitle.setText(actionData.getTitle());
                iconImageView = binding.ivIcon;
                keyMain = binding.getRoot();
            } else {
                NotificationSceneBigBinding binding = NotificationSceneBigBinding.inflate(inflater);
                iconImageView = binding.ivNotificationBigIcon;
                keyMain = binding.getRoot();
                closeImageView = binding.ivClose;
            }

            // Records the display with the key chosen above. This runs before the view is added,
            // so it is logged even if addView then fails.
            Tracker.trackEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                albumKey.element,
                null,
                null,
                26,
                null
            );

            if (iconImageView != null) {
                String iconUrl = actionData.getIconUrl();
                // A missing or empty icon URL uses the bundled drawable instead of loading an
                // image from a URL.
                if (iconUrl == null || iconUrl.length() == 0) {
                    ImageLoader.Companion.loadResource(R.drawable.z4, iconImageView, 12);
                } else {
                    ImageLoader.load(ImageLoader.Companion, actionData.getIconUrl(), iconImageView, null, 4, null);
                }
            }

            // Close only removes the overlay. It does not start the action intent.
            closeImageView.setOnClickListener(v -> dismiss());

            View mainBinding = keyMain;
            if (mainBinding != null) {
                // A tap removes the overlay first, then opens the action intent and logs the click
                // under the same key as the display event.
                mainBinding.setOnClickListener(v -> {
                    dismiss();
                    U.getContext().startActivity(actionIntent);
                    Tracker.logEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{-77, 38}), null,
                        albumKey.element, null,
                        10, null
                    );
                });
            }
            // Stores the new view in the static reference before adding it, so dismiss on any
            // instance can find it.
            binding = new WeakReference<>(keyMain);
            getWindowManager().addView(keyMain, codeTwo);
            ok = true;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Object format = ResultKt.createFailure(e);
            // (Result.constructor-impl(format): no Java name; its value was discarded)
            // (Result.exceptionOrNull-impl(format): no Java name; its value was discarded)
            ok = false;
        }
        return ok;
    }

    /**
     * Removes both the view held by the static reference and this instance's view. An exception
     * from removeView is caught and dropped, and the steps after it are skipped.
     */
    public final void dismiss() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            WeakReference<View> weakRef = binding;
            if (weakRef != null) {
                View view = weakRef.get();
                if (view != null) {
                    getWindowManager().removeView(view);
                }
            }
            // Set to null even when the referent was already collected, so no empty reference is
            // left behind.
            binding = null;
            if (keyMain != null) {
                getWindowManager().removeView(keyMain);
                keyMain = null;
            }
            result = Unit.INSTANCE;
            // (Result.constructor-impl(result): no Java name; its value was discarded)
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(e);
            // (Result.constructor-impl(result): no Java name; its value was discarded)
        }
        // (Result.exceptionOrNull-impl(result): no Java name; its value was discarded)
    }
}
