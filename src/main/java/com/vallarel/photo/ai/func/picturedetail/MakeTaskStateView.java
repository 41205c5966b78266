/*
 * Shows a floating status pill for a task in one of three looks: percent progress, a done state,
 * or an error look with a screenshot. Tapping the pill opens MainActivity. setProgress makes the
 * view visible and starts a looping animation. showDone switches to the done look and, when
 * TaskStateConfig is enabled, hides the view after 300 ms through hideWhenReady. showError sets
 * isLoading, so later progress calls leave the text alone until finishLoading clears the flag.
 * Every visual change goes through setState, which writes the background, icon and text together.
 */
package com.vallarel.photo.ai.func.picturedetail;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.common.utils.U;
import com.vallarel.photo.ai.MainActivity;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.LayoutMakeTaskStateBinding;

import java.util.LinkedHashMap;

import app.core.common.shared.anim.AnimationHelper;
import app.core.common.shared.data.config.TaskStateConfig;
import app.image.ImageLoader;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MakeTaskStateView extends FrameLayout {

    public final LayoutMakeTaskStateBinding binding;

    // While set, progress updates no longer change the state text.
    public boolean isLoading;

    public MakeTaskStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
        // The binding is inflated without a parent and then added as the only child, so the layout
        // root sits inside this FrameLayout.
        LayoutMakeTaskStateBinding inflate = LayoutMakeTaskStateBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        final class OpenMainClick extends Lambda<Unit> implements Function1<View, Unit> {
            public OpenMainClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                MakeTaskStateView.onOpenClick(MakeTaskStateView.this);
            }
        }
        // A tap opens the main screen. showSaved later replaces this handler with one that ignores
        // taps.
        U.bindClick(inflate.llStateBg, new OpenMainClick());
        addView(inflate.getRoot());
        // When TaskStateConfig is enabled, the pill fades out at construction. Otherwise it stays
        // as the layout defines it.
        hideWhenReady();
    }

    public static final LayoutMakeTaskStateBinding getBinding(MakeTaskStateView view) {
        return view.binding;
    }

    public static final void onOpenClick(MakeTaskStateView this$0) {
        this$0.openMain();
    }

    /**
     * Does nothing when the config is disabled, so the pill then stays visible after showDone or
     * finishLoading. Otherwise it fades the pill out and, when the animation ends, sets both the
     * pill and this view to GONE.
     */
    public final void hideWhenReady() {
        if (!TaskStateConfig.instance.getConfig().isEnabled()) {
            return;
        }
        AnimationHelper.INSTANCE.getAnimator().fadeOut(binding.llStateBg, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.llStateBg.setVisibility(View.GONE);
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public final void setProgress(int progress) {
        // 0 is View.VISIBLE. The first progress call after the view was hidden therefore shows it
        // again and restarts the loop animation, and later calls skip this block.
        if (getVisibility() != 0) {
            setVisibility(View.VISIBLE);
            binding.llStateBg.setVisibility(View.VISIBLE);
            AnimationHelper.INSTANCE.getAnimator().playLoop(binding.llStateBg);
        }
        if (isLoading) {
            return;
        }
        // For example, 42 shows "42%". 100 shows "100%", and then showDone immediately replaces
        // that with the done text and drawables.
        showText(progress + "%");
        if (progress == 100) {
            showDone();
        }
    }

    public final void showScreenshot(String originalUrl) {
        setVisibility(View.VISIBLE);
        binding.ivScreenshot.setVisibility(View.VISIBLE);
        ImageLoader.INSTANCE.load(originalUrl, binding.ivScreenshot);
        AnimationHelper.INSTANCE.getAnimator().showFade(binding.ivScreenshot);
        // showError sets isLoading, so once a screenshot is shown, progress updates no longer
        // change the text.
        showError();
    }

    public final void showSaved(String originalUrl) {
        // Replaces the open-main click handler so the pill ignores taps after a save.
        U.bindClick(binding.llStateBg, NoOpClickHandler.INSTANCE);
        showScreenshot(originalUrl);
    }

    public final void showDone() {
        setState(getResources().getString(R.string.h_), R.drawable.bi, R.drawable.wg);
        if (TaskStateConfig.instance.getConfig().isEnabled()) {
            // The 300 ms delay keeps the done state on screen before the fade starts.
            postDelayed(new Runnable() {
                @Override
                public final void run() {
                    showDone$lambda$2(MakeTaskStateView.this);
                }
            }, 300L);
        }
    }

    public static final void showDone$lambda$2(MakeTaskStateView this$0) {
        this$0.hideWhenReady();
    }

    public final void showText(String text) {
        setState(text, R.drawable.hp, R.drawable.wk);
    }

    public final void setState(String text, int backgroundRes, int iconRes) {
        binding.llStateBg.setVisibility(View.VISIBLE);
        binding.llStateBg.setBackgroundResource(backgroundRes);
        binding.ivState.setImageResource(iconRes);
        binding.tvProgress.setText(text);
    }

    public final void finishLoading() {
        isLoading = false;
        hideWhenReady();
    }

    public final void showError() {
        // The flag is cleared only by finishLoading.
        isLoading = true;
        showText(getResources().getString(R.string.a29));
        ImageLoader.INSTANCE.loadResource(R.drawable.vx, binding.ivState, null, null);
        AnimationHelper.INSTANCE.getAnimator().playLoop(binding.llStateBg);
    }

    public final void openMain() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        getContext().startActivity(intent);
    }
}
