/*
 * Shows a dismissable guide dialog that highlights one or two views and places overlay images
 * exactly over them. codeTwoAd checks and writes stored preference flags, then calls showInternal.
 * showInternal registers the targets, records their window positions and builds the guide. When
 * the guide shows, applyBg sizes the overlays and wires their clicks. A click on an overlay sets
 * the static codeTwo flag, dismisses the guide and reports the clicked view's id. onClosed reads
 * that flag to decide whether to call onSuccess.
 */
package app.ui.core.core.feature.core.guide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogGuideStepAllBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.store.PreferenceStore;
import app.ui.core.core.widget.highlight.DialogBuilder;
import app.ui.core.core.widget.highlight.GuideFactory;
import app.ui.core.core.widget.highlight.Highlight;
import app.ui.core.core.widget.highlight.StepInfo;
import app.ui.core.core.widget.highlight.controller.AdSlotConfig;
import app.ui.core.core.widget.highlight.controller.AdSlotFactory;
import app.ui.core.core.widget.highlight.listener.AdSlotListener;
import app.util.codec.codec.codec.StringDecoder;

public final class AppRef {
    /**
     * Static and shared by every guide; overlay clicks set it to true and onClosed reads it.
     */
    public static boolean codeTwo;
    public static final CodeAd Companion;

    static {
        StringDecoder.create(new byte[]{}, new byte[]{-39, -95});
        // The marker constructor only delegates to the no-argument one.
        Companion = new CodeAd(null);
    }

    public static boolean getCodeTwo() {
        return codeTwo;
    }

    public static void setCodeTwo(boolean codeTwo) {
        AppRef.codeTwo = codeTwo;
    }

    public static final class CodeAd {

        public CodeAd() {}

        // Sizes and places the highlight overlays over the targets and handles clicks on them.
        public static void applyBg(View targetRaw, View detected, int[] loc,
                                   Function1<? super Integer, Unit> onStep, int[] loc2,
                                   View codeView, AdSlotConfig handle) {

            // ivBg takes the size of the focus view and its window position as margins; a focus at
            // window (40, 300) measuring 200x80 gives a 200x80 overlay with left margin 40 and top
            // margin 300.
            final DialogGuideStepAllBinding b = DialogGuideStepAllBinding.bind(codeView);
            final ViewGroup.LayoutParams bgLp = b.ivBg.getLayoutParams();
            bgLp.width = detected.getWidth();
            bgLp.height = detected.getHeight();
            ((ViewGroup.MarginLayoutParams) bgLp).setMargins(loc[0], loc[1], 0, 0);

            View v = b.ivBg;

            v.setOnClickListener(v1 -> {
                long value = System.currentTimeMillis();
                // A click counts only if more than 800 ms have passed since the last accepted
                // click on this view. Clicks at 1000 ms and 1500 ms differ by 500 ms, so the
                // second is ignored, while one at 1900 ms is accepted. Checkable views skip this
                // check.
                if (value - U.getLastClickTime(v) > 800L || v instanceof Checkable) {
                    U.setLastClickTime(v, value);
                    // Setting the flag before dismissing means onClosed finds it set and skips
                    // onSuccess.
                    setCodeTwo(true);
                    handle.dismiss();
                    if (onStep != null) {
                        // Reports the id of the focus view, not the id of the overlay.
                        onStep.invoke(detected.getId());
                    }
                }
            });
            // The second overlay is only set up when a second target exists; only its top margin
            // comes from loc2, and its left margin stays as laid out.
            if (targetRaw != null) {
                final ViewGroup.LayoutParams bg2Lp = b.ivBg2.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) bg2Lp).topMargin = loc2[1];
                bg2Lp.width = targetRaw.getWidth();
                bg2Lp.height = targetRaw.getHeight();

                b.ivBg2.setOnClickListener(v1 -> {
                    long value = System.currentTimeMillis();
                    if (value - U.getLastClickTime(b.ivBg2) > 800L || b.ivBg2 instanceof Checkable) {
                        U.setLastClickTime(b.ivBg2, value);
                        setCodeTwo(true);
                        handle.dismiss();
                        if (onStep != null) onStep.invoke(targetRaw.getId());
                    }
                });
            }
            // Applies the changed sizes and margins to the layout.
            b.ivBg.requestLayout();
        }

        public final AdSlotConfig codeTwoAd(View anchor, View focus, View secondFocus, Activity activity,
                                            Function0<Unit> onSuccess,
                                            Function1<? super Integer, Unit> onStepShow) {
            // Returns null without showing anything if the stored flag is already true.
            if (PreferenceStore.INSTANCE.getBoolean(StringDecoder.create(new byte[]{}, new byte[]{46, 101}), false)) return null;

            // Stores true before showing, so the guide is recorded even if it is never closed.
            PreferenceStore.INSTANCE.putBoolean(StringDecoder.create(new byte[]{}, new byte[]{80, 75}), true);

            return showInternal(anchor, focus, secondFocus, activity, onSuccess, onStepShow);
        }

        /**
         * Shows the guide unconditionally, without checking any stored flag.
         */
        public final AdSlotConfig showInternal(View anchor, View focus, View secondFocus, Activity activity,
                                               Function0<Unit> onSuccess,
                                               Function1<? super Integer, Unit> onStepShow) {
            final DialogBuilder dialogBuilder = DialogBuilder.create();
            dialogBuilder.setCancelable(true);

            dialogBuilder.addTarget(focus,
                    Highlight.Type.POSITION,
                    U.dpToPx(12), 0,
                    new StepInfo());
            if (secondFocus != null) {
                dialogBuilder.addTarget(secondFocus,
                        Highlight.Type.POSITION,
                        U.dpToPx(12), 0,
                        new StepInfo());
            }

            // Positions are read now, before the dialog shows. When there is no second focus, loc2
            // stays {0, 0}, but applyBg ignores it in that case.
            final int[] loc = new int[2];
            focus.getLocationInWindow(loc);
            final int[] loc2 = new int[2];
            if (secondFocus != null) {
                secondFocus.getLocationInWindow(loc2);
            }

            dialogBuilder.setLayout(R.layout.c8);
            // secondFocus becomes applyBg's optional targetRaw and focus becomes its required
            // detected view.
            dialogBuilder.setOnShowListener((layoutView, controller) ->
                    applyBg(secondFocus, focus, loc, onStepShow, loc2, layoutView, controller)
            );

            final AdSlotFactory codeTwoFactory = GuideFactory.create(activity);
            codeTwoFactory.setAnimation(StringDecoder.create(new byte[]{}, new byte[]{}));
            codeTwoFactory.setCancelable(true);
            codeTwoFactory.setBuilder(dialogBuilder);
            codeTwoFactory.setAnchor(anchor);
            // onDismiss does nothing; all outcome handling happens in onClosed.
            codeTwoFactory.setListener(new AdSlotListener() {
                @Override
                public void onDismiss(AdSlotConfig action) {
                }

                @Override
                public void onClosed(AdSlotConfig action) {
                    // Closing through a click on a highlighted target does not count as success.
                    if (getCodeTwo()) return;
                    if (onSuccess != null) onSuccess.invoke();
                }
            });
            return codeTwoFactory.build();
        }

        public CodeAd(DefaultConstructorMarker marker) {
            this();
        }
    }
}
