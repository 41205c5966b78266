/*
 * Shows a progress screen that is driven by three LiveEventBus channels observed from onCreate. An
 * Integer event sets the progress bar. A Boolean event, whatever its value, fills the bar to 100,
 * shows a success toast and closes the screen after 200 ms. A String event shows a toast built
 * from string resource i3, ignoring the string itself, and also closes after 200 ms. onCreate
 * assigns binding before initTitle runs or any observer is registered, and every handler reads
 * that field.
 */
package com.vallarel.photo.ai.func.custom;

import android.os.Bundle;

import com.common.utils.U;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityCustomResultWaitBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.toolkit.main.main.toast.ToastUtils;
import app.ui.adapter.BaseAppActivity;
import app.util.codec.codec.codec.StringDecoder;

public final class CustomResultWaitActivity extends BaseAppActivity {

    public ActivityCustomResultWaitBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(com.bytedance.sdk.openadsdk.R.color.white);
        ActivityCustomResultWaitBinding inflate = ActivityCustomResultWaitBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // initTitle reads binding, so it must run after the assignment above.
        initTitle();

        // Each observer is registered with this activity as lifecycle owner, so delivery follows
        // the activity's lifecycle instead of outliving it.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(this, value -> {
            onDone(this, (Boolean) value);
        });
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(this, value -> {
            onProgress(this, (Integer) value);
        });

        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(this, value -> {
            onMessage(this, (String) value);
        });
    }

    /**
     * The Boolean payload is ignored, so a done event with false takes the same success path as
     * true.
     */
    public static final void onDone(CustomResultWaitActivity customResultWaitActivity, Boolean bool) {
        customResultWaitActivity.showSuccess();
    }

    /**
     * The string payload is dropped, and the toast text always comes from resource i3.
     */
    public static final void onMessage(CustomResultWaitActivity customResultWaitActivity, String str) {
        ToastUtils.showText(customResultWaitActivity, customResultWaitActivity.getString(R.string.i3));
        customResultWaitActivity.postDelayed(() -> {
            finishActivity(customResultWaitActivity);
        }, 200);
    }

    public static final void onProgress(CustomResultWaitActivity customResultWaitActivity, Integer value) {
        ActivityCustomResultWaitBinding pro = customResultWaitActivity.binding;
        if (pro == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pro = null;
        }
        // The Integer is unboxed when passed to setProgress, so a null payload would raise a
        // NullPointerException here.
        pro.progress.setProgress(value);
    }

    public final void showSuccess() {
        ActivityCustomResultWaitBinding pro = this.binding;
        if (pro == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pro = null;
        }
        // Forces the bar full regardless of the last progress event, for example a bar at 85 jumps
        // straight to 100 before the toast appears.
        pro.progress.setProgress(100);
        ToastUtils.showText(this, getString(R.string.i7));
        // The 200 ms delay lets the full bar and the toast show before finish. finishAfterSuccess
        // and finishActivity both only call finish.
        postDelayed(() -> {
            CustomResultWaitActivity.finishAfterSuccess(CustomResultWaitActivity.this);
        }, 200);
    }

    public static final void finishActivity(CustomResultWaitActivity customResultWaitActivity) {
        customResultWaitActivity.finish();
    }

    public static final void finishAfterSuccess(CustomResultWaitActivity customResultWaitActivity) {
        customResultWaitActivity.finish();
    }


    public final void initTitle() {
        ActivityCustomResultWaitBinding resultWaitBinding = this.binding;
        if (resultWaitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultWaitBinding = null;
        }
        // The back icon is swapped for drawable v2 and wired to finish, so leaving early just
        // closes the screen, and the observers detach with its lifecycle.
        resultWaitBinding.titleLayout.ivBack.setImageResource(R.drawable.v2);
        ActivityCustomResultWaitBinding resultWaitBinding2 = this.binding;
        if (resultWaitBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultWaitBinding2 = null;
        }
        U.setOnClick(resultWaitBinding2.titleLayout.ivBack, view -> {
            finish();
            return Unit.INSTANCE;
        });
    }

}
