/*
 * Shows a full-screen, centred dialog whose title, buttons and optional custom view come from a
 * CaptureConfig that must be set before the view is created. onCreateView inflates the layout
 * binding, onStart makes the window transparent and full-screen, and onViewCreated wires the
 * clicks and applies the config. Tapping the root closes the dialog, while taps on the content are
 * consumed. Each button ignores repeat taps within 800 ms, closes the dialog and then runs its
 * optional callback.
 */
package app.cache8;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogCommonLayoutBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 通用弹窗
 */
public final class CommonDialogFragment extends DialogFragment {
    public Map<Integer, View> viewMap;
    /**
     * Read only in onViewCreated, so it must be set through setConfig or setCaptureConfig before
     * the view is created; later changes do not reach views already shown.
     */
    public CaptureConfig config;
    /**
     * Holds the inflated layout binding; it is set in onCreateView and read through getBinding.
     */
    public DialogCommonLayoutBinding homeFragmentAdapter;

    public CommonDialogFragment() {
        this.viewMap = new LinkedHashMap<>();
    }

    /**
     * Bound to the full-screen root, so a tap anywhere outside the content area closes the dialog;
     * the state-loss variant does not fail if the host's state is already saved.
     */
    public static final void onRootClick(
            CommonDialogFragment commonDialogFragment, View view) {
        commonDialogFragment.dismissAllowingStateLoss();
    }

    // Consumes clicks on the content so they do not reach the root and dismiss the dialog.
    public static final void onContentClick(View view) {
    }

    @Override // androidx.fragment.app.DialogFragment
    public int getTheme() {
        return R.style.g3;
    }

    @Override
    // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setBinding(DialogCommonLayoutBinding.inflate(layoutInflater, viewGroup, false));
        return getBinding().getRoot();
    }

    /**
     * Adjusts the dialog window here because the window exists only once the dialog is started.
     */
    public void onStart() {
        super.onStart();
        Window window = null;
        Window window2 = getDialog() == null ? null : getDialog().getWindow();
        if (window2 != null) {
            // Colour 0 is fully transparent, so only the layout's own drawing shows around the
            // content.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (window2 != null) {
            // -1 as an ARGB int is opaque white.
            window2.setNavigationBarColor(-1);
        }
        Dialog dialog = getDialog();
        // Stays null when there is no dialog or window, and every change below is then skipped.
        WindowManager.LayoutParams attributes = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getAttributes();
        if (attributes != null) {
            // 17 is Gravity.CENTER; together with width and height -1 (MATCH_PARENT) the window
            // covers the screen, so the root can catch taps outside the content.
            attributes.gravity = 17;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -1;
        }
        window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Writes the edited attributes back, because changes to the fetched params do not
            // reach the window until they are set again.
            window.setAttributes(attributes);
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getBinding().getRoot().setOnClickListener(v -> onRootClick(this, v));
        getBinding().content.setOnClickListener(CommonDialogFragment::onContentClick);
        final CaptureConfig config = this.config;
        // Without a config, neither button gets a listener and the title and labels keep the
        // layout's values.
        if (config != null) {
            final CommonDialogFragment commonDialogFragment = CommonDialogFragment.this;
            final View tvPrimary = commonDialogFragment.getBinding().tvPrimary;
            tvPrimary.setOnClickListener(new View.OnClickListener() {
                public static final int MIN_CLICK_DELAY_TIME = 800;

                @Override
                public final void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastClickTime = U.getLastClickTime(tvPrimary);
                    // Debounce: a click counts only when more than 800 ms have passed since the
                    // last one recorded for this view. For example, with the last click at 1000
                    // ms, a tap at 1500 ms (500 ms later) is ignored and a tap at 1900 ms (900 ms
                    // later) goes through. Checkable views skip this check.
                    if ((currentTimeMillis - lastClickTime) <= MIN_CLICK_DELAY_TIME && !(tvPrimary instanceof Checkable))
                        return;
                    U.setLastClickTime(tvPrimary, currentTimeMillis);
                    TextView textView = (TextView) tvPrimary;
                    // The dialog is dismissed before the callback runs, so the callback can open
                    // another dialog without this one still showing.
                    CommonDialogFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> onPrimaryClick = config.getOnPrimaryClick();
                    if (onPrimaryClick != null) {
                        onPrimaryClick.invoke();
                    }
                }
            });
            Function0<View> customView = config.getCustomView();
            if (customView != null) {
                View invoke = customView.invoke();
                if (invoke != null) {
                    // The custom view is appended to llContainer each time the view is created.
                    getBinding().llContainer.addView(invoke);
                }
            }
            Number titleRes = config.getTitleRes();
            if (titleRes != null) {
                int intValue = titleRes.intValue();
                getBinding().tvTitle.setText(intValue);
            }
            Number primaryRes = config.getPrimaryRes();
            if (primaryRes != null) {
                int intValue2 = primaryRes.intValue();
                getBinding().tvPrimary.setText(intValue2);
            }
            Number cancelRes = config.getCancelRes();
            if (cancelRes != null) {
                int intValue3 = cancelRes.intValue();
                getBinding().tvCancel.setText(intValue3);
                // The cancel button is made visible only when the config gives it a label.
                getBinding().tvCancel.setVisibility(View.VISIBLE);
            }
            final View tvCancel = commonDialogFragment.getBinding().tvCancel;
            tvCancel.setOnClickListener(new View.OnClickListener() {
                public static final int MIN_CLICK_DELAY_TIME = 800;

                @Override
                public final void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastClickTime = U.getLastClickTime(tvCancel);
                    if ((currentTimeMillis - lastClickTime) <= MIN_CLICK_DELAY_TIME && !(tvCancel instanceof Checkable))
                        return;
                    U.setLastClickTime(tvCancel, currentTimeMillis);
                    TextView textView = (TextView) tvCancel;
                    CommonDialogFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> onCancelClick = config.getOnCancelClick();
                    if (onCancelClick != null) {
                        onCancelClick.invoke();
                    }
                }
            });
        }
    }

    public final void setConfig(CaptureConfig facadeConfig) {
        this.config = facadeConfig;
    }

    public final void setCaptureConfig(CaptureConfig captureConfig) {
        setConfig(captureConfig);
    }

    public final void setBinding(DialogCommonLayoutBinding dialogCommonLayoutBinding) {
        this.homeFragmentAdapter = dialogCommonLayoutBinding;
    }

    /**
     * Throws when called before onCreateView has set the binding.
     */
    public final DialogCommonLayoutBinding getBinding() {
        DialogCommonLayoutBinding dialogCommonLayoutBinding = this.homeFragmentAdapter;
        if (dialogCommonLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            throw null;
        }
        return dialogCommonLayoutBinding;
    }

    public void clearViews() {
        this.viewMap.clear();
    }
}
