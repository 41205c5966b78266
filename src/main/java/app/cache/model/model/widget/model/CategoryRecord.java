/*
 * Shows a full-screen loading dialog built from the loading layout, and keeps the most recently
 * created one in a static field so it can be closed later from anywhere. Companion.show creates a
 * dialog, stores it in current and passes it to U.showDialog. Companion.dismiss passes whatever
 * current holds to U.dismissDialog and does nothing when current is null.
 */
package app.cache.model.model.widget.model;

import android.content.Context;
import android.view.LayoutInflater;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogLoadingBinding;

import app.ui.adapter.FullScreenDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryRecord extends FullScreenDialog {

    /**
     * Set by show and never cleared by dismiss, so it still refers to a dismissed dialog until the
     * next show replaces it.
     */
    public static CategoryRecord current;
    public static final Companion Companion = new Companion(null);

    public CategoryRecord(Context context) {
        super(context, R.style.xw, false, 4, null);
    }

    public static final CategoryRecord getCurrent() {
        return current;
    }

    public static final void setCurrent(CategoryRecord dialog) {
        current = dialog;
    }

    @Override
    public void onCreate() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Touches outside the content leave the dialog open.
        setCanceledOnTouchOutside(false);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void setCurrent(CategoryRecord dialog) {
            CategoryRecord.setCurrent(dialog);
        }

        public final CategoryRecord getCurrent() {
            return CategoryRecord.getCurrent();
        }

        public final void show(Context context) {
            CategoryRecord dialog = new CategoryRecord(context);
            // Storing the dialog before showing it lets dismiss find this exact instance later.
            // Any earlier dialog still on screen is no longer referenced here, so
            // Companion.dismiss cannot reach it.
            this.setCurrent(dialog);
            dialog = this.getCurrent();
            if (dialog != null) {
                U.showDialog(dialog);
            }
        }

        public final void dismiss() {

            CategoryRecord dialog = this.getCurrent();

            if (dialog != null) {
                U.dismissDialog(dialog);
            }
        }

        // Constructor used together with Kotlin default arguments.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
