/*
 * Keeps one shared progress dialog anchored to the bottom of the screen, driven through the static
 * Callback2 held in companion rather than by callers holding their own dialog. The shared instance
 * is built on the first show, reused by later shows, and cleared by release, so the next show
 * builds it again with the context passed then. Progress updates reach the bar only while the
 * dialog is visible.
 */
package app.cache.model2.NotifyGuideDialog.screens.StringDecoder.progress;

import android.content.Context;
import android.view.LayoutInflater;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.DialogChangeAgeProgressBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.adapter.FullScreenDialog;

public final class AgeProgressDialog extends FullScreenDialog {
    /**
     * Null until the first show and again after release.
     */
    public static AgeProgressDialog instance;

    public static final Callback2 companion = new Callback2(null);

    public final DialogChangeAgeProgressBinding binding;

    public AgeProgressDialog(Context context) {
        super(context, 0, false, 6, null);
        this.binding = DialogChangeAgeProgressBinding.inflate(LayoutInflater.from(context));
        setContentView(this.binding.getRoot());
        // 80 is Gravity.BOTTOM
        getWindow().setGravity(80);
    }

    public static final AgeProgressDialog getInstance() {
        return instance;
    }

    public static final void setInstance(AgeProgressDialog bundleKeys) {
        instance = bundleKeys;
    }

    public final void setProgress(int i) {
        this.binding.progressBar.setProgress(i);
    }

    public static final class Callback2 {
        public Callback2() {
        }

        public Callback2(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(Context context) {
            // Reuses an existing dialog even when a different context is passed.
            if (getInstance() == null) {
                setInstance(new AgeProgressDialog(context));
            }
            updateProgress(0);
            AgeProgressDialog current = getInstance();
            if (current != null) {
                U.showDialog(current);
            }
        }

        public final void dismiss() {
            // Resetting before hiding means a dialog reused by the next show starts its bar at 0.
            updateProgress(0);
            AgeProgressDialog current = getInstance();
            if (current != null) {
                U.dismissDialog(current);
            }
        }

        public final void release() {
            dismiss();
            // Clearing the reference after dismissing makes the next show create a new dialog.
            setInstance(null);
        }

        // Only updates the progress bar while the dialog is on screen.
        public final void updateProgress(int i) {
            AgeProgressDialog showing;
            AgeProgressDialog current = AgeProgressDialog.instance;
            // With no instance the second test returns; with an instance that is not showing the
            // first test returns; only a visible dialog reaches setProgress.
            if (!(current != null ? current.isShowing() : true) || (showing = AgeProgressDialog.instance) == null) {
                return;
            }
            showing.setProgress(i);
        }
    }
}
