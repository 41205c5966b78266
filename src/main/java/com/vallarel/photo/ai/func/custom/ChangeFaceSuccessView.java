/*
 * Shows a dismissible overlay for a finished face-change result. The view starts hidden.
 * showResult posts an event on the LiveEventBus, makes the view visible, stores the page in result
 * and loads its cover image. A later tap on the view reads that stored page to log an analytics
 * event and open ChangeFaceResultActivity. Tapping the close icon only hides the view, so result
 * stays set until the next showResult call.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.common.utils.U;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.databinding.ViewChangeFaceSuccessBinding;

import kotlin.Unit;
import app.model2.Page;
import app.analytics.log.AnalyticsLogger;
import app.image.ImageLoader;
import app.util.codec.codec.codec.StringDecoder;

public final class ChangeFaceSuccessView extends FrameLayout {
    public final ViewChangeFaceSuccessBinding binding;
    public Page result;

    public ChangeFaceSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent and then added as a child, so the binding's
        // views sit inside this FrameLayout.
        binding = ViewChangeFaceSuccessBinding.inflate(inflater);
        addView(binding.getRoot());

        U.setOnClick(binding.ivClose, view -> {
            setVisibility(GONE);
            return Unit.INSTANCE;
        });

        // A tap anywhere logs the stored page's getKeyMain, or the string "null" through
        // String.valueOf when no result is set. It opens the result screen only when result is
        // non-null and hides the view either way.
        U.setOnClick(this, view -> {
            AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{-48, 125}), StringDecoder.decode(new byte[]{}, new byte[]{118, -34}), String.valueOf(result != null ? result.getKeyMain() : null), null, 8, null);
            if (result != null) {
                ChangeFaceResultActivity.Companion.startFromResult(getContext(), result);
            }
            setVisibility(GONE);
            return Unit.INSTANCE;
        });

        // Stays hidden until showResult is called.
        setVisibility(GONE);
    }

    public final void showResult(Page result) {
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(null);
        setVisibility(VISIBLE);

        this.result = result;

        AnalyticsLogger.logEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{30, 82}), StringDecoder.decode(new byte[]{}, new byte[]{13, -113}), String.valueOf(this.result != null ? result.getKeyMain() : null), null, null, 24, null);


        // TextUtils.isEmpty covers both null and "", and in either case no load starts, so ivImage
        // keeps whatever it showed before.
        if (TextUtils.isEmpty(result.getResultCoverUrl())) {
            return;
        }

        ImageLoader.INSTANCE.loadAsync(result.getResultCoverUrl(), binding.ivImage, null, null);
    }

}
