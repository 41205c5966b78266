/*
 * Dialog that fills the window with a report form, copies the shown phone text to the clipboard,
 * and exposes the entered contact text to the caller. The binding is created in onCreate, so the
 * confirm listener must be set before then and getContactInfo only works afterwards.
 */
package app.common;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogReportBinding;

import com.common.utils.U;
import app.util.codec.codec.codec.StringDecoder;

public class ReportDialog extends Dialog implements View.OnClickListener {
    public DialogReportBinding binding;
    /**
     * Stays null unless setConfirmListener runs before initViews wires the confirm button.
     */
    public View.OnClickListener confirmListener = null;

    public ReportDialog(@NonNull Context context) {
        super(context, R.style.xn);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only a click on the view with this id copies text; other clicks are ignored.
        if (viewId == R.id.pi) {
            String tel = binding.tvTel.getText().toString();

            // The service name comes from StringDecoder, and the result is cast straight to
            // ClipboardManager.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, tel);
            clipboard.setPrimaryClip(clip);

            U.showToast(getContext().getString(R.string.dd), true, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        initViews();
        if (window != null) {
            // Sizes the window to match its parent in both directions, centered.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    public String getContactInfo() {
        return binding.etContactInfo.getText().toString();
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void initViews() {
        binding = DialogReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivCopy.setOnClickListener(this);
        // Passes the listener's value at this moment, so a later setConfirmListener call never
        // reaches the button.
        binding.btnConfirm.setOnClickListener(confirmListener);
    }
}
