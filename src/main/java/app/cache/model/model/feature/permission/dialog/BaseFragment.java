/*
 * Shows a non-cancelable, centered permission dialog with two permission buttons and a cancel
 * button, all inflated through DialogPermissionBinding. onCreateView must set the binding before
 * anything calls getBinding. updatePermissionState runs when the view is created, on every resume
 * and on repeat calls to show. It enables each button whose permission check does not return
 * PERMISSION_GRANTED, and dismisses the dialog once both checks do. Cancel dismisses the dialog
 * and then runs the callback that show stored.
 */
package app.cache.model.model.feature.permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.cache.model.model.ui.InputDialog;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogPermissionBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment extends DialogFragment {
    /**
     * Holds the inflated layout. It is set in onCreateView and read through getBinding.
     */
    public DialogPermissionBinding keyMain;
    public final int disabledColor =
            Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Stored by show only when the dialog is not already visible, and invoked after cancel
     * dismisses the dialog.
     */
    public Function0<Unit> callback;
    /**
     * Emptied whenever the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public BaseFragment() {
        Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to be stored before onViewCreated, because that method and
        // updatePermissionState both read it through getBinding.
        setBinding(DialogPermissionBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.g3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checking on each resume lets grants made while the dialog was in the background
        // update the buttons, or close the dialog.
        updatePermissionState(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();

        // 設定對話框背景和大小
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            // Makes the navigation bar opaque white while the dialog is showing.
            window.setNavigationBarColor(0xFFFFFFFF);
        }
        Dialog attributesDialog = this.getDialog();
        android.view.WindowManager.LayoutParams layoutParams =
                attributesDialog != null && (window = attributesDialog.getWindow()) != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // 更新 Window 的屬性
        Dialog ownerDialog = getDialog();
        window = ownerDialog != null ? ownerDialog.getWindow() : null;
        if (window != null) {
            // Writes the centered, wrap-content attributes back so that the window applies them.
            window.setAttributes(layoutParams);
        }
        // With cancelable false, back presses and outside touches do nothing, so only the cancel
        // button or the auto-dismiss in updatePermissionState closes the dialog.
        this.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // Without a context, the two permission buttons get no listeners, but cancel below is
        // still wired.
        if (context != null) {
            updatePermissionState(context);

            TextView btCameraPermission = getBinding().btCameraPermission;
            btCameraPermission.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    long currentTim = System.currentTimeMillis();
                    long tagTime = U.getLastClickTime(btCameraPermission);
                    // A click counts only if more than 800 ms have passed since the last recorded
                    // one, or if the view is Checkable. For example, clicks at 1000 and then 1500
                    // ms run the action once, while a third click at 1900 ms runs it again.
                    if (currentTim - tagTime > 800L || (btCameraPermission instanceof Checkable)) {
                        U.setLastClickTime(btCameraPermission, currentTim);
                        // Both permission buttons lead to the same InputDialog.INSTANCE.show call.
                        InputDialog.INSTANCE.show(context);
                    }
                }
            });

            TextView btWritePermission = getBinding().btWritePermission;
            btWritePermission.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    long currentTim = System.currentTimeMillis();
                    long tagTime = U.getLastClickTime(btWritePermission);
                    if (currentTim - tagTime > 800L || (btWritePermission instanceof Checkable)) {
                        U.setLastClickTime(btWritePermission, currentTim);
                        InputDialog.INSTANCE.show(context);
                    }
                }
            });
        }

        TextView cancel = getBinding().cancel;
        cancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                long currentTim = System.currentTimeMillis();
                long tagTime = U.getLastClickTime(cancel);
                if (currentTim - tagTime > 800L || (cancel instanceof Checkable)) {
                    U.setLastClickTime(cancel, currentTim);
                    // The dialog is dismissed before the callback runs, and a null callback is
                    // skipped.
                    BaseFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> callback = BaseFragment.this.getCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
        });
    }

    public final DialogPermissionBinding getBinding() {
        DialogPermissionBinding binding = this.keyMain;
        // Throws UninitializedPropertyAccessException until setBinding has run, so nothing may
        // call this before onCreateView.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        return binding;
    }

    public final void setBinding(DialogPermissionBinding binding) {
        this.keyMain = binding;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final void updatePermissionState(Context context) {
        // A null context, as before attach, leaves the buttons as they are.
        if (context == null) {
            return;
        }

        boolean cameraPermissionGranted =
                ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED;
        this.setButtonState(getBinding().btCameraPermission, cameraPermissionGranted);

        boolean writePermissionGranted =
                ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED;
        this.setButtonState(getBinding().btWritePermission, writePermissionGranted);

        // Both flags are false only when both checks return PERMISSION_GRANTED; then both buttons
        // are disabled and the dialog closes itself.
        if (!cameraPermissionGranted && !writePermissionGranted) {
            dismissAllowingStateLoss();
        }
    }

    public final void setButtonState(TextView button, boolean enabled) {
        if (enabled) {
            // The enabled look comes from a background drawable, while the disabled look tints the
            // background with disabledColor.
            button.setBackgroundResource(R.drawable.bg_26_radius);
            button.setText(R.string.nh);
            button.setEnabled(true);
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(disabledColor));
            button.setText(R.string.ng);
            button.setEnabled(false);
        }
    }

    public final void show(Context context, Function0<Unit> callback) {
        // When the dialog is already visible, the buttons are only refreshed, and the earlier
        // callback is kept.
        if (this.isVisible()) {
            updatePermissionState(context);
        } else {
            this.callback = callback;
            // The context must be a FragmentActivity, or the cast throws ClassCastException. The
            // fragment is tagged with its simple class name.
            U.showDialogFragment(this,
                    ((FragmentActivity) context).getSupportFragmentManager(),
                    BaseFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
