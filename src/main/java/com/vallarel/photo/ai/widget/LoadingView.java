/*
 * Shows a loading indicator that can be swapped for an empty-state panel with an image, a message
 * and an optional retry button. The panel starts hidden, so a new view shows the loading state
 * until showEmpty is called.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ViewLoadingBinding;

import kotlin.Unit;

public final class LoadingView extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    public ViewLoadingBinding binding;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent, then added as the only child below.
        binding = ViewLoadingBinding.inflate(LayoutInflater.from(context));
        binding.layoutEmptyData.getRoot().setVisibility(INVISIBLE);
        addView(binding.getRoot());
    }

    public final void showEmpty(@DrawableRes int imageRes, String tip, OnRetryListener onRetryListener) {
        binding.loadingView.setVisibility(INVISIBLE);
        binding.layoutEmptyData.getRoot().setVisibility(VISIBLE);
        binding.layoutEmptyData.ivDataEmpty.setImageResource(imageRes);
        binding.layoutEmptyData.tvDataEmpty.setText(tip);

        // Without a listener the retry button is hidden but keeps its space; with one, a tap calls
        // it, returning Unit because the click helper takes a Kotlin function.
        if (onRetryListener == null) {
            binding.layoutEmptyData.btnRetry.setVisibility(INVISIBLE);
        } else {
            binding.layoutEmptyData.btnRetry.setVisibility(VISIBLE);
            U.setClickListener(binding.layoutEmptyData.btnRetry, view -> {
                onRetryListener.onRetry();
                return Unit.INSTANCE;
            });
        }
    }
}
