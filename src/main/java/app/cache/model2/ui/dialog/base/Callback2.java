/*
 * Shows a centered, wrap-content dialog fragment that displays a contact number read from
 * AppConfig and attaches a click listener to that number. The nested ReportType creates an
 * instance and hands it to the support fragment manager of the given context, which must be a
 * FragmentActivity or the cast fails. onCreateView inflates the binding, and binding() reads it
 * back, throwing if it is called before inflation; onStart then adjusts the dialog window.
 */
package app.cache.model2.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogContactUsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.cache.config.AppConfig;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 联系我
 */
public final class Callback2 extends DialogFragment {
    //region 创建对象 伴生对象

    public static final ReportType Companion = new ReportType(null);

    /**
     * Companion-style holder; callers go through the shared Callback2.Companion instance, e.g.
     * Callback2.Companion.show(context).
     */
    public static final class ReportType {
        public ReportType() {}

        /**
         * 创建并显示对话框
         */
        public final Callback2 show(Context context) {
            // A new fragment is made on every call; the tag passed is the simple class name.
            Callback2 dialog = new Callback2();
            U.showDialogSafely(dialog,
                    ((FragmentActivity)context).getSupportFragmentManager(), Callback2.class.getSimpleName());
            return dialog;
        }

        /**
         * The marker only selects this overload; it is ignored and the no-arg constructor runs.
         */
        public ReportType(DefaultConstructorMarker marker) {
            this();
        }
    }


    //endregion

    public Callback2() {
        // Emptied in onDestroyView through clearFindViewByIdCache; nothing shown here fills it.
        viewCache = new LinkedHashMap<>();
    }

    //region 成员变量

    public Map<Integer, View> viewCache;
    /**
     * Stays null until onCreateView calls setBinding, so binding() throws before then.
     */
    public DialogContactUsBinding keyMain; // view_binding

    //endregion

    //region 系统调用

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment adds the returned root view itself.
        setBinding(DialogContactUsBinding.inflate(inflater, container, false));
        return binding().getRoot();
    }

    @Override
    public void onStart() {
        // Each window step below null-checks getDialog() and getWindow() and is skipped when
        // either is absent.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setNavigationBarColor(Color.WHITE);
        }

        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        // lp is the window's attribute object, so the field changes take effect only when
        // setAttributes passes it back below.
        WindowManager.LayoutParams lp = window2 != null ? window2.getAttributes() : null;
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        Dialog dialog3 = getDialog();
        Window window3 = dialog3 != null ? dialog3.getWindow() : null;
        if (window3 != null) {
            window3.setAttributes(lp);
        }
    }

    @Override
    public int getTheme() {
        // Theme resource applied to the dialog this fragment creates.
        return R.style.g3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置联系方式
        String contactNumber = AppConfig.Companion.getInstance()
              .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The shown text is whatever AppConfig returns for the decoded key and second argument.
        binding().tvContactNumber.setText(contactNumber);

        // 复制联系电话
        View tvContactNumber = binding().tvContactNumber;
        // The listener gets the view, the value 800 and this fragment.
        tvContactNumber.setOnClickListener(new CopyContactClickListener(tvContactNumber, 800L, this));
    }

    /**
     * 在 Fragment 的视图销毁时，清空视图缓存
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views when the view hierarchy goes away, since the fragment object can
        // outlive it.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    //endregion

    //region 成员变量 get/set

    public final void setBinding(DialogContactUsBinding binding) {
        this.keyMain = binding;
    }

    public final DialogContactUsBinding binding() {
        DialogContactUsBinding dialogContactUsBinding = this.keyMain;
        if (dialogContactUsBinding != null)
            return dialogContactUsBinding;
        // Throws Kotlin's uninitialized-property error; the following throw null never runs and
        // only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    //endregion
}
