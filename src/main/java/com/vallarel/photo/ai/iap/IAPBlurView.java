/*
 * Wraps the IapBlur layout in a FrameLayout and exposes its binding to callers; refreshTexts
 * resets the content text and the button label from string resources.
 */
package com.vallarel.photo.ai.iap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.IapBlurBinding;

public final class IAPBlurView extends FrameLayout {

    public IapBlurBinding binding;

    public IAPBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, so addView gives the root FrameLayout's default MATCH_PARENT
        // layout params instead of the ones in its XML.
        binding = IapBlurBinding.inflate(LayoutInflater.from(context));
        this.addView(binding.getRoot());
    }

    public final void refreshTexts() {
        binding.tvContent.setText(getContext().getString(R.string.iq));
        binding.btn.setText(getContext().getString(R.string.ip));
    }

}
