/*
 * Shows a full-screen offer dialog with three choices: close it, pick the VIP option, or watch an
 * interstitial ad. onCreate starts the ad flow once, then wires three click handlers that each
 * report an analytics event before doing anything else. The ad button shows a progress bar and
 * passes two callbacks to showInterstitial. NavigationCallback attaches ad listeners to the target
 * it receives and navigates; AfterAdCallback hides the bar. The shouldNotify flag is written by
 * onNavigate and read by onAdDismissed, so the constructor's callback runs only when navigation
 * was reported before dismissal.
 */
package app.feature.ui.screen.pages.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogMemberInterceptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.nav.NavigationListener;
import app.nav.NavigationRequest;
import app.nav.NavigationTarget;
import Codec.ads.ValueBox.AppInfo.FlowBuilder;
import app.cache.model2.AdPreferences;
import ui.dialog.vip.StringConstants;
import app.args.bundle.BundleArgs;
import app.cache.model.model.widget.model.AdCounter;
import app.util.codec.codec.codec.StringDecoder;
import app.ui.adapter.FullScreenDialog;

/**
 * Member interception dialog with a close button, a VIP button and an ad button.
 *
 * The ad is shown through {@link FlowBuilder}. When the ad calls back through its
 * {@link NavigationListener}, {@link AdCounter#incrementStored} raises the stored count by one
 * and the callback given to the constructor runs once the ad is dismissed.
 */
public final class MemberInterceptionDialog extends FullScreenDialog {

    /**
     * Invoked only from onAdDismissed, and only when shouldNotify is true; the close and VIP paths
     * dismiss without calling it.
     */
    public final Function0<Unit> callback;
    /**
     * Starts false and is set true only in onNavigate; nothing resets it, so once set it stays
     * true for this dialog instance.
     */
    public boolean shouldNotify = false;

    /**
     * Only stores the callback; no views exist until onCreate inflates them.
     */
    public MemberInterceptionDialog(Context context, Function0<Unit> callback) {
        super(context, R.style.xw, false, 4, null);
        this.callback = callback;
    }

    /**
     * These static accessors let the nested static callback classes read and write state through
     * the dialog reference they hold.
     */
    public static final void setShouldNotify(MemberInterceptionDialog dialog, boolean z) {
        dialog.shouldNotify = z;
    }

    public static final Function0 getCallback(MemberInterceptionDialog dialog) {
        return dialog.callback;
    }

    public static final boolean isShouldNotify(MemberInterceptionDialog dialog) {
        return dialog.shouldNotify;
    }

    @Override
    public void onCreate() {

        // Uses the same placement id and empty strings that the ad button later passes to
        // showInterstitial, and runs before any click.
        FlowBuilder.INSTANCE.startFlow(StringConstants.INSTANCE.getAdPlacementId(), "", StringConstants.INSTANCE.getAdPlacementId(), "", null);

        // The binding is captured by all three click handlers and both ad callbacks, which use it
        // to toggle the progress bar.
        DialogMemberInterceptionBinding binding = DialogMemberInterceptionBinding.inflate(LayoutInflater.from(this.getContext()));
        setContentView(binding.getRoot());
        // Outside touches do not close the dialog, so it ends through close, VIP or ad dismissal.
        this.setCanceledOnTouchOutside(false);

        ImageView memberInterceptionIvClose = binding.memberInterceptionIvClose;
        memberInterceptionIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 800 ms of the previous one unless the view is checkable
                if (currentTimeMillis - U.getLastClickTime(memberInterceptionIvClose) > 800L
                        || memberInterceptionIvClose instanceof Checkable) {
                    // Only accepted clicks update the stored time. For example, taps at 1000 and
                    // 1500 ms give a 500 ms gap, so the second tap is dropped. A tap at 1900 ms is
                    // 900 ms after the stored 1000 and is accepted.
                    U.setLastClickTime(memberInterceptionIvClose, currentTimeMillis);
                    BundleArgs event = new BundleArgs();
                    event.setPages(StringDecoder.decode(new byte[]{}, new byte[]{7, 63}));
                    event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The event is reported before dismiss, so it is sent even though the dialog
                    // closes right after.
                    event.create().report();
                    // The close path leaves preferences and the callback untouched.
                    MemberInterceptionDialog.this.dismiss();
                }
            }
        });

        View memberInterceptionVipBg = binding.memberInterceptionVipBg;
        memberInterceptionVipBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 800 ms of the previous one unless the view is checkable
                if (currentTimeMillis - U.getLastClickTime(memberInterceptionVipBg) > 800L
                        || memberInterceptionVipBg instanceof Checkable) {
                    U.setLastClickTime(memberInterceptionVipBg, currentTimeMillis);
                    BundleArgs event = new BundleArgs();
                    event.setPages(StringDecoder.decode(new byte[]{}, new byte[]{-31, -21}));
                    event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    event.create().report();
                    // Writes false under MEMBER_INTERCEPTION before dismissing; the constructor
                    // callback is not invoked on this path.
                    AdPreferences.INSTANCE.putBoolean(AdPreferences.Key.MEMBER_INTERCEPTION, false);
                    MemberInterceptionDialog.this.dismiss();
                }
            }
        });

        final ImageFilterButton memberInterceptionAdBg = binding.memberInterceptionAdBg;
        memberInterceptionAdBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 800 ms of the previous one unless the view is checkable
                if (currentTimeMillis - U.getLastClickTime(memberInterceptionAdBg) > 800L
                        || memberInterceptionAdBg instanceof Checkable) {
                    U.setLastClickTime(memberInterceptionAdBg, currentTimeMillis);
                    BundleArgs event = new BundleArgs();
                    event.setPages(StringDecoder.decode(new byte[]{}, new byte[]{45, 82}));
                    event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    event.create().report();
                    // The bar stays visible until an impression, a load or the after-ad callback
                    // hides it.
                    binding.memberInterceptionPb.setVisibility(View.VISIBLE);

                    // The true argument and both callbacks are the only differences from the
                    // startFlow call. The first callback receives the ad target and the last one
                    // only resets the UI.
                    FlowBuilder.INSTANCE.showInterstitial(StringConstants.INSTANCE.getAdPlacementId(), "", StringConstants.INSTANCE.getAdPlacementId(), "", null, true, new NavigationCallback(MemberInterceptionDialog.this, binding, memberInterceptionAdBg), new AfterAdCallback(binding));
                }
            }
        });
    }

    /** Last callback of showInterstitial: hides the progress bar and calls {@link U#showAd}. */
    private static final class AfterAdCallback extends Lambda implements Function1 {

        private final DialogMemberInterceptionBinding binding;

        AfterAdCallback(DialogMemberInterceptionBinding binding) {
            super(1);
            this.binding = binding;
        }

        @Override
        public Object invoke(Object p1) {
            // The argument is cast to AdPayload, so any other type throws ClassCastException.
            onSkipped((AdPayload) p1);
            return Unit.INSTANCE;
        }

        public final void onSkipped(AdPayload data) {
            // Hides the progress bar shown by the ad button click.
            binding.memberInterceptionPb.setVisibility(View.GONE);
            U.showAd(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false);
        }
    }

    /** Receives the ad from showInterstitial, sets its listener and calls navigate on it. */
    private static final class NavigationCallback extends Lambda implements Function1 {

        private final MemberInterceptionDialog dialog;
        private final DialogMemberInterceptionBinding binding;
        private final ImageFilterButton memberInterceptionAdBg;

        NavigationCallback(MemberInterceptionDialog dialog, DialogMemberInterceptionBinding binding, ImageFilterButton memberInterceptionAdBg) {
            super(1);
            this.dialog = dialog;
            this.binding = binding;
            this.memberInterceptionAdBg = memberInterceptionAdBg;
        }

        @Override
        public Object invoke(Object p1) {
            // The argument is cast to NavigationTarget before the listener is attached.
            onAdReady((NavigationTarget) p1);
            return Unit.INSTANCE;
        }

        public final void onAdReady(NavigationTarget interstitial) {
            // The listener is set before navigate is called, so callbacks raised during navigation
            // reach it.
            interstitial.setListener(new AdListener() {
                @Override
                public void onAdDismissed() {
                    // the callback only runs if onNavigate was reached before
                    if (MemberInterceptionDialog.isShouldNotify(dialog)) {
                        MemberInterceptionDialog.getCallback(dialog).invoke();
                    }
                    // Dismisses the dialog on every ad dismissal, whether or not the callback ran.
                    dialog.dismiss();
                }

                @Override
                public void onAdImpression() {
                    // Hides the bar once the ad is on screen, in case onAdLoaded did not already
                    // do it.
                    binding.memberInterceptionPb.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(AdPayload adInfo) {
                    // Calls showAd with the same arguments that AfterAdCallback uses, then hides
                    // the bar.
                    U.showAd(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false);
                    binding.memberInterceptionPb.setVisibility(View.GONE);
                }

                // Ad clicks are ignored and change no state.
                @Override
                public void onAdClicked() {
                }
            });

            NavigationTarget.navigate$default(interstitial, new NavigationListener() {
                @Override
                public void onNavigate(NavigationRequest result) {
                    // The flag is set before the counter increment, so a later onAdDismissed
                    // invokes the callback. Each onNavigate call adds one to the stored count.
                    MemberInterceptionDialog.setShouldNotify(dialog, true);
                    AdCounter.Companion.getInstance().incrementStored();
                }
            }, null, 2, null);
        }
    }
}
