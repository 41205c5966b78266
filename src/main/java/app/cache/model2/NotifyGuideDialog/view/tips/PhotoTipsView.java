/*
 * Shows a tip card centered over a tinted backdrop that fills this view, and removes itself from
 * its parent when dismissed. The caller builds the view, fills it with setContentInfo, and may
 * attach listeners to the close icon and the cancel text; nothing here closes the card from those
 * two views. Dismissal either detaches at once or first shrinks the card toward a screen point
 * while the whole view fades. Every detach from the window runs dismissCallback, whatever caused
 * it.
 */
package app.cache.model2.NotifyGuideDialog.view.tips;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogPhotoTipsBinding;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;
import app.cache7.DensityUtils;
import app.cache.model2.model2.type.PhotoTipType;
import app.common.ui.callback.AnimationListenerAdapter;

public final class PhotoTipsView extends FrameLayout {
    /**
     * Run from onDetachedFromWindow, after any onEnd passed to dismiss; null means nothing is
     * notified.
     */
    public Function0<Unit> dismissCallback;

    /**
     * Written only by setContentInfo, so it stays false until that is called.
     */
    public boolean cancelable;

    public final boolean getCancelable() {
        return cancelable;
    }

    public final DialogPhotoTipsBinding keyMain;

    public static final void onCloseClick(PhotoTipsView this$0, View view) {
        // Mask 15 sets all four bits, so every argument is null and dismiss removes the view at
        // once with no animation.
        dismiss$default(this$0, null, null, null, null, 15, null);
    }

    public PhotoTipsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new LinkedHashMap();
        // The backdrop color comes from a decoded string given to Color.parseColor; a string it
        // cannot parse throws and construction fails.
        setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{-69, 110, -88, 102, -88, 102, -88, 102, -88}, new byte[]{-104, 86})));
        // Inflated without a parent, so the card's root takes the layout params built below.
        DialogPhotoTipsBinding inflate = DialogPhotoTipsBinding.inflate(LayoutInflater.from(context));

        this.keyMain = inflate;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 17 is Gravity.CENTER; the 35dp start and end margins keep at least that gap between the
        // card and each side of this view.
        layoutParams.gravity = 17;
        layoutParams.setMarginEnd(DensityUtils.dpToPx(35.0f));
        layoutParams.setMarginStart(DensityUtils.dpToPx(35.0f));
        addView(inflate.getRoot(), layoutParams);
    }

    public /* synthetic */ PhotoTipsView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops the attribute set and bit 4 sets the style attribute to 0; the context is
        // always passed on.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final Function0<Unit> getDismissCallback() {
        return dismissCallback;
    }

    public final void setDismissCallback(Function0<Unit> callback) {
        dismissCallback = callback;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Function0<Unit> callback = dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    // Each set bit of mask replaces the matching argument with null.
    public static /* synthetic */ void dismiss$default(PhotoTipsView view, Integer targetX, Integer targetY, Function0 onStart, Function0 onEnd, int mask, Object marker) {
        if ((mask & 1) != 0) {
            targetX = null;
        }
        if ((mask & 2) != 0) {
            targetY = null;
        }
        if ((mask & 4) != 0) {
            onStart = null;
        }
        if ((mask & 8) != 0) {
            onEnd = null;
        }
        view.dismiss(targetX, targetY, onStart, onEnd);
    }

    // Shrinks toward the given screen point before removing itself; without a point it is removed at once.
    public final void dismiss(final Integer targetX, final Integer targetY, final Function0<Unit> onStart, final Function0<Unit> onEnd) {
        // Both coordinates are needed for a pivot; if either is null no animation runs, and
        // onStart and onEnd are never invoked.
        if (targetX == null || targetY == null) {
            ViewParent parent = getParent();
            ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                parentGroup.removeView(this);
            }
        } else {
            int[] location = new int[2];
            keyMain.getRoot().getLocationOnScreen(location);
            // The pivot is the target point relative to the card's top-left on screen; for example
            // target (500, 800) with the card at (100, 300) gives pivot (400, 500).
            float pivotX = targetX.intValue() - location[0];
            float pivotY = targetY.intValue() - location[1];
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, pivotX, pivotY);
            scaleAnimation.setDuration(400L);
            // Holds the card at zero size after the 400 ms, so it does not flash back before
            // removal.
            scaleAnimation.setFillAfter(true);
            this.keyMain.getRoot().startAnimation(scaleAnimation);
            scaleAnimation.setAnimationListener(new AnimationListenerAdapter() {


                @Override
                public void onAnimationEnd(Animation animation) {
                    // onEnd runs before the removal, so it fires ahead of dismissCallback, which
                    // the removal triggers through onDetachedFromWindow.
                    Function0<Unit> callback = onEnd;
                    if (callback != null) {
                        callback.invoke();
                    }
                    ViewParent viewParent = getParent();
                    ViewGroup parent = (viewParent instanceof ViewGroup) ? (ViewGroup) viewParent : null;

                    if (parent != null) {
                        parent.removeView(PhotoTipsView.this);
                    }
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Function0<Unit> callback = onStart;
                    if (callback != null) {
                        callback.invoke();
                    }
                    super.onAnimationStart(animation);
                }
            });
            // Fades the whole view, backdrop included, over the same 400 ms; without fill-after it
            // is the removal at the scale's end that hides it.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(400L);
            startAnimation(alphaAnimation);
        }

    }

    public final void setCloseClickListener(View.OnClickListener clickListener) {

        // Replaces any earlier listener; the icon is only made visible when setContentInfo gets
        // cancelable true.
        this.keyMain.ivClose.setOnClickListener(clickListener);
    }

    public final void setGotClickListener(View.OnClickListener clickListener) {

        this.keyMain.tvCancel.setOnClickListener(clickListener);
    }


    public final void setContentInfo(PhotoTipType type, boolean cancelable) {
        int imgRes;
        int titleRes;
        this.cancelable = cancelable;
        if (cancelable) {
            // Tapping the backdrop closes the tip at once, as onCloseClick passes no target point.
            setOnClickListener(view -> onCloseClick(this, view));

        } else {
            // Swallows clicks so they do not reach the views below.
            setOnClickListener((v) -> {});
        }
        // The five listed types share one image and title; any other type, null included, gets the
        // other pair.
        if (type != PhotoTipType.ALPHA
                && type != PhotoTipType.BETA
                && type != PhotoTipType.GAMMA
                && type != PhotoTipType.DELTA
                && type != PhotoTipType.EPSILON) {
            imgRes = R.drawable.a07;
            titleRes = R.string.vs;
        } else {
            imgRes = R.drawable.a08;
            titleRes = R.string.nn;
        }

        keyMain.tvTitle.setText(titleRes);
        keyMain.ivContent.setImageResource(imgRes);

        // A cancelable tip overrides the title just set, shows the text and close icon and hides
        // the image, so the image chosen above is not seen.
        if (cancelable) {
            keyMain.tvTitle.setText(R.string.b5);
            keyMain.tvContent.setVisibility(View.VISIBLE);
            keyMain.ivClose.setVisibility(View.VISIBLE);
            keyMain.ivContent.setVisibility(View.GONE);

        }
    }

}
