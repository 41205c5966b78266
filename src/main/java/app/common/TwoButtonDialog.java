/*
 * Shows a two-button dialog whose layout is inflated through view binding in the constructor,
 * using the R.style.xn theme. The setters write title, message, button text, colour and click
 * listeners straight into the bound views. The cover image can come from a drawable resource or,
 * through loadCover, from a URL handed to ImageLoader.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.CommonTwoButtonViewBinding;

import app.image.ImageLoader;

public class TwoButtonDialog extends Dialog {
    /**
     * Assigned by initBinding during construction, so every setter can rely on it being non-null.
     */
    public CommonTwoButtonViewBinding binding;

    public TwoButtonDialog(@NonNull Context context) {
        super(context, R.style.xn);
        initBinding();
    }

    public final void initBinding() {
        binding = CommonTwoButtonViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setConfirmTextColor(int color) {
        binding.btnConfirm.setTextColor(color);
    }

    public void setMessage(String message) {
        binding.tvMsg.setText(message);
    }

    public void setTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    // The task-result dialog passes -1: no icon, so the cover card is hidden.
    public void setIconRes(int resId) {
        // Any value other than -1 makes the card visible and goes to setImageResource, so it must
        // be a valid drawable id.
        if (resId == -1) {
            binding.ivCoverCard.setVisibility(View.GONE);
        } else {
            binding.ivCoverCard.setVisibility(View.VISIBLE);
            binding.ivCover.setImageResource(resId);
        }
    }

    /**
     * A plain view click listener does not close the dialog; the listener must call dismiss itself
     * if needed.
     */
    public void setCancelListener(View.OnClickListener listener) {
        binding.btnCancel.setOnClickListener(listener);
    }

    public void loadCover(String url) {
        // A null or empty URL leaves the cover as it was. This method never changes the card's
        // visibility, so an earlier setIconRes(-1) keeps the image hidden.
        if (!TextUtils.isEmpty(url))
            ImageLoader.INSTANCE.load(url, binding.ivCover, R.drawable.y6);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.btnConfirm.setOnClickListener(listener);
    }

    public void setConfirmText(String text) {
        binding.btnConfirm.setText(text);
    }
}
