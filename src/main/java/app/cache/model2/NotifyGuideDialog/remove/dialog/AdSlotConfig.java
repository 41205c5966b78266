/*
 * Shows a confirmation dialog that is docked to the bottom of the screen and has a cancel button
 * and a confirm button. Companion.show builds the fragment and hands it to the fragment manager.
 * onCreateView inflates the layout binding. onViewCreated fills in the texts and attaches the
 * throttled click listeners. onStart styles the dialog window. The keyMain flag picks which of two
 * text sets appears. A confirm callback set through setCallback is read by ConfirmClickListener
 * through the static binding accessor, so it must be set before the user taps confirm.
 */
package app.cache.model2.NotifyGuideDialog.remove.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.CountRemoveDialogBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class AdSlotConfig extends DialogFragment {
    /**
     * Static entry point for showing the dialog.
     */
    public static final Callback2 Companion = new Callback2(null);
    public CountRemoveDialogBinding _binding;
    /**
     * Confirm callback; while it is null, a confirm tap only dismisses the dialog.
     */
    public Function0<Unit> binding;
    public boolean keyMain;
    /**
     * Emptied whenever the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    public static final class Callback2 {
        public Callback2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Callback2() {
        }

        /**
         * Bit 2 of i marks z as omitted, which forces it to false: i=2 calls show(context, false),
         * while i=0 keeps the z that was passed; obj is ignored.
         */
        public static AdSlotConfig show$default(Callback2 callback2, Context context, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return callback2.show(context, z);
        }

        /**
         * context must be a FragmentActivity or the cast throws ClassCastException; the fragment
         * is tagged with the simple class name "AdSlotConfig".
         */
        public final AdSlotConfig show(Context context, boolean z) {
            AdSlotConfig adSlotConfig = new AdSlotConfig(z);
            U.showFragment(adSlotConfig, ((FragmentActivity) context).getSupportFragmentManager(), AdSlotConfig.class.getSimpleName());
            return adSlotConfig;
        }
    }

    public AdSlotConfig(boolean z, int r2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of r2 marks z as omitted, so the flag falls back to false.
        this((r2 & 1) != 0 ? false : z);
    }

    public AdSlotConfig(boolean z) {
        this.viewCache = new LinkedHashMap();
        this.keyMain = z;
    }

    public AdSlotConfig() {
        // No-arg path, as Fragment recreation requires; a fragment built this way has keyMain
        // false, because the flag is not kept in arguments.
        this(false, 1, null);
    }

    // Gives the click listener access to the confirm callback.
    public static final Function0 binding(AdSlotConfig adSlotConfig) {
        return adSlotConfig.binding;
    }

    /**
     * Valid only after onCreateView has run; before that it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final CountRemoveDialogBinding getBinding() {
        CountRemoveDialogBinding countRemoveDialogBinding = this._binding;
        if (countRemoveDialogBinding != null) {
            return countRemoveDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{-15, 22, -3, 27, -6, 17, -12}, new byte[]{-109, 127}));
        throw null;
    }

    public final void setBinding(CountRemoveDialogBinding countRemoveDialogBinding) {
        this._binding = countRemoveDialogBinding;
    }

    /**
     * Replaces any earlier callback; it takes effect only if set before the confirm tap.
     */
    public final void setCallback(Function0<Unit> provider) {
        this.binding = provider;
    }

    @Override
    public int getTheme() {
        return R.style.fs;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        setBinding(CountRemoveDialogBinding.inflate(layoutInflater, viewGroup, false));
        return getBinding().getRoot();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // Each lookup tolerates a missing dialog, and in that case every styling step is skipped.
        Dialog dialog = getDialog();
        Window window2 = dialog != null ? dialog.getWindow() : null;
        if (window2 != null) {
            // Colour 0 is fully transparent, so the layout's own background shapes the visible
            // dialog.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (window2 != null) {
            window2.setNavigationBarColor(-1);
        }
        Dialog dialog2 = getDialog();
        WindowManager.LayoutParams attributes = (dialog2 == null || (window = dialog2.getWindow()) == null) ? null : window.getAttributes();
        if (attributes != null) {
            // 80 is Gravity.BOTTOM, -1 is MATCH_PARENT and -2 is WRAP_CONTENT: a full-width sheet
            // sized to its content at the bottom.
            attributes.gravity = 80;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        Dialog dialog3 = getDialog();
        Window window3 = dialog3 != null ? dialog3.getWindow() : null;
        if (window3 != null) {
            // Writing the params back makes the window apply the changed gravity and size.
            window3.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        updateTexts();
        View appCompatButton = getBinding().btnCancel;
        // Taps within 800 ms of the last accepted tap on the same view are dropped.
        appCompatButton.setOnClickListener(new CancelClickListener(appCompatButton, 800, this));
        View appCompatTextView = getBinding().tvLoginOut;
        appCompatTextView.setOnClickListener(new ConfirmClickListener(appCompatTextView, 800, this));
    }

    /**
     * Sets all four labels from one of two string sets: the first when keyMain is true, the second
     * otherwise.
     */
    public final void updateTexts() {
        if (this.keyMain) {
            getBinding().tvTitle.setText(R.string.yn);
            getBinding().tvContent.setText(R.string.yo);
            getBinding().btnCancel.setText(R.string.jm);
            getBinding().tvLoginOut.setText(R.string.yp);
            return;
        }
        getBinding().tvTitle.setText(R.string.ag);
        getBinding().tvContent.setText(R.string.jk);
        getBinding().btnCancel.setText(R.string.c2);
        getBinding().tvLoginOut.setText(R.string.jn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
