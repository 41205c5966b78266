/*
 * Confirmation dialog fragment that shows a tips text with a primary button and an optional cancel
 * button, built and shown through the static Launcher. Launcher creates the fragment, stores the
 * callback, tips and cancel flag in plain fields, then hands it to U.showDialog with the child
 * fragment manager. onCreateView inflates the binding, onViewCreated wires both buttons and
 * applies tips and cancel visibility, and onStart makes the window transparent, full width and
 * centered. The fields are not saved to arguments, so an instance the system recreates falls back
 * to empty tips, a visible cancel button and no callback.
 */
package app.photo.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.common.utils.U;
import com.luck.picture.lib.databinding.DialogSelectPhotoNoFaceLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper extends DialogFragment {

    /**
     * Set in onCreateView; read it through getBinding, which throws while it is still null.
     */
    public DialogSelectPhotoNoFaceLayoutBinding binding;

    /**
     * The empty default leaves the tips view blank when the launcher gets a null title.
     */
    public String tips ="";
    public boolean showCancel = true;
    /**
     * Null until setPrimaryClick is called; Launcher sets it, but a recreated instance leaves it
     * null.
     */
    public Function0<Unit> primaryClick;

    public static final Launcher Companion = new Launcher(null);

    public static final void setTips(DialogHelper dialog, String tips) {
        dialog.tips = tips;
    }

    public static final void setShowCancel(DialogHelper dialog, boolean showCancel) {
        dialog.showCancel = showCancel;
    }

    public final DialogSelectPhotoNoFaceLayoutBinding getBinding() {
        DialogSelectPhotoNoFaceLayoutBinding value = this.binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return value;
    }

    public final void setPrimaryClick(Function0<Unit> primaryClick) {
        this.primaryClick = primaryClick;
    }

    /**
     * Throws the uninitialized-property exception instead of returning null, so callers check the
     * field first, as the cancel listener does.
     */
    public final Function0<Unit> getPrimaryClick() {
        Function0<Unit> value = this.primaryClick;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryClick");
            throw null;
        }

        return value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setBinding(DialogSelectPhotoNoFaceLayoutBinding.inflate(inflater, container, false));

        return this.getBinding().getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        if (window != null) {
            // -1 is the color int 0xFFFFFFFF, opaque white.
            window.setNavigationBarColor(-1);
        }

        dialog = this.getDialog();
        Window targetWindow = null;
        WindowManager.LayoutParams attributes;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                attributes = dialogWindow.getAttributes();
            } else {
                attributes = null;
            }
        } else {
            attributes = null;
        }

        if (attributes != null) {
            // 17 is Gravity.CENTER; the -1 width and -2 height below are MATCH_PARENT and
            // WRAP_CONTENT.
            attributes.gravity = 17;
        }

        if (attributes != null) {
            attributes.width = -1;
        }

        if (attributes != null) {
            attributes.height = -2;
        }

        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            targetWindow = currentDialog.getWindow();
        }

        if (targetWindow != null) {
            // Edits to the attributes object are pushed back to the window here; with no dialog or
            // window, every step is skipped.
            targetWindow.setAttributes(attributes);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View tvPrimary = this.getBinding().tvPrimary;

        tvPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Example: with the last recorded click at 1000 ms, a click at 1500 gives 500,
                // which is not over 800, so it is dropped; a click at 1900 passes. Checkable views
                // skip the guard.
                long now = System.currentTimeMillis();
                // ignore repeated clicks within 800 ms
                if (now - U.getLastClickTime(tvPrimary) > 800L || tvPrimary instanceof Checkable) {
                    // Recorded before dismissing, so a second tap within the window is rejected.
                    U.setLastClickTime(tvPrimary, now);

                    DialogHelper.this.dismissAllowingStateLoss();
                }

            }
        });

        final View tvCancel = this.getBinding().tvCancel;

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long now = System.currentTimeMillis();
                // ignore repeated clicks within 800 ms
                if (now - U.getLastClickTime(tvCancel) > 800L || tvCancel instanceof Checkable) {
                    U.setLastClickTime(tvCancel, now);

                    // Dismissed before the callback runs, with state loss allowed so the dismiss
                    // does not throw after the state is saved.
                    DialogHelper.this.dismissAllowingStateLoss();

                    // A dialog rebuilt by the system has no primaryClick; it only closes.
                    if (DialogHelper.this.primaryClick != null) {
                        DialogHelper.this.getPrimaryClick().invoke();
                    }

                }

            }
        });


        getBinding().tvTips.setText(tips);
        // INVISIBLE keeps the cancel button's space in the layout.
        getBinding().tvCancel.setVisibility(showCancel ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setBinding(DialogSelectPhotoNoFaceLayoutBinding binding) {
        this.binding = binding;
    }

    public static final class Launcher {

        public final void show(Fragment fragment, String title, boolean showCancel, Function0<Unit> primaryClick) {

            final DialogHelper dialog = new DialogHelper();
            dialog.setPrimaryClick(primaryClick);
            // to set title if necessary
            if (title != null) {
                DialogHelper.setTips(dialog, title);
            }
            DialogHelper.setShowCancel(dialog, showCancel);
            // The simple class name serves as the fragment tag.
            U.showDialog(dialog, fragment.getChildFragmentManager(), DialogHelper.class.getSimpleName());
        }

        public Launcher() {
        }

        /**
         * Used to build Companion with a null marker; it only delegates to the no-arg constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
