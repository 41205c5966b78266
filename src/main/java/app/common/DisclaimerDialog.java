/*
 * Modal dialog that shows disclaimer text in a WebView and records whether the user agreed.
 * Ticking the checkbox enables the confirm button. Pressing confirm stores 1 if the box is ticked
 * or 2 otherwise, notifies the optional listener, then dismisses. needsDisclaimer lets callers
 * decide from the stored value whether to show the dialog, and the WebView is torn down when the
 * dialog leaves the window.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogDisclaimerBinding;

import app.data.store.PreferenceStore;

import app.util.codec.codec.codec.StringDecoder;

public class DisclaimerDialog extends Dialog {

    public Context context;
    public DialogDisclaimerBinding binding;
    public WebView webView;

    /**
     * True when the stored value is 0 (the default when nothing is stored) or 2; only a stored 1
     * returns false.
     */
    public static boolean needsDisclaimer() {
        int value = PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        return value == 0 || value == 2;
    }

    public DisclaimerDialog(@NonNull Context context) {
        super(context, R.style.xn);
        this.context = context;
        initView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (webView != null) {
            // The WebView is detached from its container before destroy, so it has no parent when
            // freed. Nulling the field afterwards stops a second detach from touching it.
            binding.wvContent.removeView(webView);
            webView.destroy();
        }
        webView = null;
    }

    public void setConfirmEnabled(boolean enabled) {
        binding.cbDisclaimer.setEnabled(enabled);
    }

    public boolean isAgreed() {
        return binding.cbDisclaimer.isChecked();
    }

    public void initView() {
        binding = DialogDisclaimerBinding.inflate(getLayoutInflater());
        // Built with the application context rather than the dialog's, and added to the container
        // in code instead of through the layout.
        webView = new WebView(context.getApplicationContext());
        binding.wvContent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(binding.getRoot());

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dialog width is 90% of the display width, so 1080px gives 972px.
        layoutParams.width = (int) (display.getWidth() * 0.9);
        getWindow().setAttributes(layoutParams);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(context.getColor(R.color.mf));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.cbDisclaimer.setOnCheckedChangeListener((compoundButton, b) -> {
            // The confirm button is enabled and restyled only while the box is ticked.
            if(b) {
                binding.btnConfirm.setBackgroundResource(R.drawable.hx);
                binding.btnConfirm.setEnabled(true);
            } else {
                binding.btnConfirm.setBackgroundResource(R.drawable.hz);
                binding.btnConfirm.setEnabled(false);
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAgreed()) {
                    PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{40, 73}), 1);
                } else {
                    PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-77, 40}), 2);
                }
                // The listener is optional. It runs after the choice is stored and before dismiss.
                if(getListener(DisclaimerDialog.this) != null) {
                    getListener(DisclaimerDialog.this).onConfirm();
                }
                dismiss();
            }
        });
    }

    public AdSlotConfig listener;

    public static AdSlotConfig getListener(DisclaimerDialog dialog) {
        return dialog.listener;
    }

    public void setListener(AdSlotConfig o) {
        this.listener = o;
    }

    public interface AdSlotConfig {
        void onConfirm();
    }

}
