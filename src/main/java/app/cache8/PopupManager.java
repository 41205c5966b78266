/*
 * Shows one popup window above an anchor view for an activity held through a weak reference,
 * shared as a single lazily created instance. show stores the activity, builds the window on first
 * use with createPopup, measures its content and places it centred over the anchor through
 * showPopup. Each step checks isActivityAlive first, so nothing is shown for a destroyed or
 * finishing activity. reset drops both the activity and the window, so the next show inflates a
 * fresh one.
 */
package app.cache8;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.melvozo.picpik.aigpt.cn.R;

import java.lang.ref.WeakReference;

import app.cache7.DensityUtils;
import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopupManager {
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode runs PopupManager$1 at most once, even when several threads ask for the
     * instance at the same time.
     */
    public static final Lazy<PopupManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PopupManager$1.INSTANCE);
    /**
     * Weak so a closed screen can still be collected; a cleared reference counts as not alive.
     */
    public WeakReference<Activity> activityRef;
    public PopupWindow popupWindow;

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final PopupWindow createPopup() {
        Activity activity;
        PopupWindow popupWindow = null;
        if (isActivityAlive()) {
            WeakReference<Activity> weakReference = this.activityRef;
            if (weakReference != null && (activity = weakReference.get()) != null) {
                popupWindow = new PopupWindow(LayoutInflater.from(activity).inflate(R.layout.uj, null), -2, -2);
            }
            if (popupWindow != null) {
                // Made focusable and outside-touchable with a transparent (color 0) background;
                // update applies these settings to the window.
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.update();
            }
        }
        return popupWindow;
    }

    public final boolean isActivityAlive() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null) {
            return false;
        }
        Activity activity = weakReference.get();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return true;
        }
        return false;
    }

    public final void reset() {
        this.activityRef = null;
        this.popupWindow = null;
    }

    public final void showPopup(View anchor, int gravity, int offsetX, int offsetY) {
        if (!isActivityAlive()) {
            return;
        }
        try {
            PopupWindow popupWindow = this.popupWindow;
            Unit unit = null;
            if (popupWindow != null) {
                popupWindow.showAtLocation(anchor, gravity, offsetX, offsetY);
                unit = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Any Throwable from showAtLocation is caught here and not rethrown.
            ResultKt.createFailure(e);
        }
    }

    public final void dismiss() {
        WeakReference<Activity> weakReference = this.activityRef;
        // Skips dismissing only when the activity is still referenced but destroyed or finishing;
        // with no reference or a collected activity the window is still dismissed.
        if (weakReference != null && weakReference.get() != null && !isActivityAlive()) {
            return;
        }
        PopupWindow window = this.popupWindow;
        if (window != null) {
            window.dismiss();
        }
    }

    public final void show(Activity activity, View anchor, int maxOffset) {
        this.activityRef = new WeakReference<>(activity);
        if (!isActivityAlive()) {
            return;
        }
        // An existing window is reused; only the first show after construction or reset inflates
        // one.
        if (this.popupWindow == null) {
            this.popupWindow = createPopup();
        }
        PopupWindow window = this.popupWindow;
        if (window == null) {
            return;
        }
        View view = window.getContentView();
        if (view != null) {
            // Zero specs are unspecified, so the content reports its natural size before it has
            // been laid out.
            view.measure(0, 0);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // Example: an anchor at x 100 and width 200 with a popup width of 80 gives x = 100 +
            // 100 - 40 = 160; an anchor top of 500 with a popup height of 60 gives y = 440 plus
            // the converted offset.
            int[] array = new int[2];
            anchor.getLocationOnScreen(array);
            // Centered horizontally over the anchor, bottom edge at the anchor's top plus the converted offset.
            showPopup(anchor, 0, array[0] + anchor.getWidth() / 2 - width / 2, array[1] - height + DensityUtils.dpToPx(maxOffset));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final PopupManager getInstance() {
            return (PopupManager) PopupManager.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
