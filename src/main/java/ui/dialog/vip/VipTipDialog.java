/*
 * Full-screen dialog fragment for the VIP tip that the user cannot cancel. onCreate selects the
 * full-screen style. onCreateView inflates the binding and wires three debounced clicks; each
 * reports a BundleArgs event with its own page label and then dismisses. onStart makes the window
 * background transparent and sizes the window to fill the screen, centred. Only the VIP button
 * also writes the tip flag through AdPreferences. The view cache is emptied when the view is
 * destroyed.
 */
package ui.dialog.vip;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.melvozo.picpik.aigpt.cn.databinding.DialogHomeAdVipTipBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.model2.AdPreferences;
import app.args.bundle.BundleArgs;
import com.common.utils.U;
import app.util.codec.codec.codec.StringDecoder;

/**
 * @description: tip of vip
 */
public final class VipTipDialog extends DialogFragment {

    /**
     * Assigned in onCreateView, so it is null until the view is first created.
     */
    public DialogHomeAdVipTipBinding binding;

    // 重写 onCreate() 方法，在创建 Fragment 时调用
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置 Dialog Fragment 的显示样式
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it builds the dialog, so it must be set here in
        // onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, com.qq.e.R.style.DialogFullScreen);
    }

    // 重写 onCreateView() 方法，在创建 Fragment 的视图时调用
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取当前 Fragment 的 Dialog 对象
        Dialog dialog = getDialog();
        // 如果 Dialog 不为 null，则去掉标题栏
        if (dialog != null) {
            // A window feature must be requested before content is added, so this runs before the
            // view is returned.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // 加载布局文件
        binding = DialogHomeAdVipTipBinding.inflate(getLayoutInflater());

        // Back presses and outside taps do not close the dialog; only the three click handlers
        // below call dismiss.
        setCancelable(false);

        // 设置关闭图标的点击事件
        U.setDebouncedClick(binding.imgClose, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                handleClick(it);
                return Unit.INSTANCE;
            }

            // Builds a fresh event on each click, sets its page and action, reports it, then
            // closes the dialog.
            public final void handleClick(View it) {
                BundleArgs logger = new BundleArgs();
                logger.setPages(StringDecoder.decode(new byte[]{}, new byte[]{-23, -117}));
                logger.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logger.create().report();
                dismiss();
            }
        });
        // 设置关闭文本的点击事件
        U.setDebouncedClick(binding.tvClose, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                handleClick(it);
                return Unit.INSTANCE;
            }

            // Same flow as the close icon; only the page label differs.
            public final void handleClick(View it) {

                BundleArgs logger = new BundleArgs();
                logger.setPages(StringDecoder.decode(new byte[]{}, new byte[]{11, 78}));
                logger.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logger.create().report();
                dismiss();
            }
        });
        // 设置 VIP 按钮的点击事件
        U.setDebouncedClick(binding.llVip, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                handleClick(it);
                return Unit.INSTANCE;
            }

            // The only handler that changes stored state before dismissing.
            public final void handleClick(View it) {

                BundleArgs logger = new BundleArgs();
                logger.setPages(StringDecoder.decode(new byte[]{}, new byte[]{-63, -45}));
                logger.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logger.create().report();
                // This is Kotlin's default-argument bridge. Mask 2 flags the second argument as
                // omitted, so the passed false is replaced by that parameter's declared default.
                AdPreferences.setVipTip$default(AdPreferences.INSTANCE, AdPreferences.Companion.DEFAULT_KEY, false, 2, null);
                dismiss();
            }
        });
        // DialogFragment uses this root as the dialog's content view.
        return binding.getRoot();
    }

    // 重写 onStart() 方法，在 Fragment 启动时调用
    @Override
    public void onStart() {
        WindowManager.LayoutParams params;
        super.onStart();
        // 如果 Dialog 不为 null，则设置 Dialog 背景为透明
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // 如果 Dialog 不为 null，则设置导航栏颜色为白色
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setNavigationBarColor(-1);
        }
        // 如果 Dialog 不为 null，则设置 Dialog 的布局参数
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
            // 设置布局参数
            if (attributes != null) {
                // 将 Dialog 的布局显示在窗口中心
                attributes.gravity = 17;
                // 将 Dialog 的宽度和高度设置为 MATCH_PARENT
                attributes.width = -1;
                // 将 Dialog 的宽度和高度设置为 MATCH_PARENT
                attributes.height = -1;
            }
            Dialog dialog4 = getDialog();
            Window window4 = dialog4 != null ? dialog4.getWindow() : null;
            // params is the same object whose fields were changed in place above; setAttributes
            // pushes those changes to the window.
            params = attributes;
            if (window4 != null) {
                window4.setAttributes(params);
            }
        }
        // 如果 Dialog 不为 null，则设置 Dialog 的布局参数
        Dialog dialog5 = getDialog();
        if (dialog5 != null) {
            Window window5 = dialog5.getWindow();
            if (window5 != null) {
                // Applies MATCH_PARENT width and height again, after setAttributes, so the
                // full-screen size is the last layout call made on the window.
                window5.setLayout(-1, -1);
            }
        }
    }


    /**
     * Emptied in onDestroyView, so it holds no views after the hierarchy is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
