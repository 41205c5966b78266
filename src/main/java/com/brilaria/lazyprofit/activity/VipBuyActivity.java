/*
 * Hosts a single purchase fragment in an activity that enters and leaves with shared-element
 * transitions. onPreCreate reads a fixed height and a theme from the intent and picks the theme.
 * onCreate configures the window transitions. initView, which relies on the fixedHeight that
 * onPreCreate set, reads the remaining extras, records entry and session data in singletons, and
 * builds the fragment once with its arguments, close callback, optional size provider and loading
 * background before placing it in the container. Closing runs from the fragment's callback through
 * a main-thread post, a one-shot dismissed guard and the SDK page callback, then finishes with or
 * without the return transition.
 */
package com.brilaria.lazyprofit.activity;

import android.app.Instrumentation;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.brilaria.lazyprofit.databinding.CmVipBugActivityLayoutBinding;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.common.AnimIds;
import app.ads.ui.banner.SizeProvider;
import lib.core.common.StyleIds;
import lib.core.common.ViewIds;
import lib.core.common.VipSdk;
import app.ui.base.BaseBindingActivity;
import lib.core.common.data.EntryInfo;
import app.args.bundle.WxLog;
import lib.core.common.session.SessionInfo;
import app.iap.bridge.MainThreadDispatcher;
import lib.core.common.util.PageCallback;
import app.ui.fragment.base.VipBugFragment;
import lib.ui.common.transition.share.common.ShareElementCallback;
import lib.ui.common.transition.share.common.ShareTransition;
import app.util.codec.codec.codec.StringDecoder;
import lib.view.common.ext.WindowStyle;

public final class VipBuyActivity extends BaseBindingActivity<CmVipBugActivityLayoutBinding> {

    /**
     * One-shot guard set by the close path, so the page-close callback and the finish call run at
     * most once even if the fragment fires its callback repeatedly.
     */
    public boolean dismissed;

    /**
     * Created on the first initView and reused afterwards; the null check in initView keeps it
     * from being rebuilt or reconfigured.
     */
    public VipBugFragment vipBugFragment;

    /**
     * Assigned only at the end of initView; applyBackgroundColor dereferences it, so the delayed
     * post from onResume expects initView to have run first.
     */
    public FrameLayout baseView;

    /**
     * Pixel height from the intent, 0 when absent; any positive value is truncated onto the
     * container, so 800.7f becomes 800.
     */
    public float fixedHeight;

    /**
     * Theme resource from the intent, 0 when absent; a positive value takes precedence over the
     * fixed-height theme in onPreCreate.
     */
    public int themeResId;

    // Shared element transition name passed in by the caller, read on first use
    public final Lazy transitionNameLazy = LazyKt.lazy(() -> {
        // Evaluated once on first getValue and cached; yields null when there are no extras or the
        // key is missing, which later selects a plain finish.
        Bundle extras = VipBuyActivity.this.getIntent().getExtras();
        return extras != null ? extras.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
    });

    /**
     * Static accessors let the nested CloseCallback read and set the guard through an activity
     * reference.
     */
    public static final void setDismissed(VipBuyActivity vipBuyActivity, boolean dismissed) {
        vipBuyActivity.dismissed = dismissed;
    }

    public static final boolean isDismissed(VipBuyActivity vipBuyActivity) {
        return vipBuyActivity.dismissed;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised colour string, and
     * baseView must already be set.
     */
    public static final void applyBackgroundColor(VipBuyActivity vipBuyActivity) {
        FrameLayout frameLayout = vipBuyActivity.baseView;
        frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
    }

    /**
     * A null result makes the close path call finish instead of finishAfterTransition.
     */
    public static final String transitionNameOf(VipBuyActivity vipBuyActivity) {
        return vipBuyActivity.getTransitionName();
    }

    /**
     * Back does not finish the activity directly; the fragment's endsWithCheck decides what
     * happens, and with no fragment back does nothing.
     */
    @Override
    public void onBackPressed() {
        VipBugFragment vipBugFragment = this.vipBugFragment;
        if (vipBugFragment != null) {
            vipBugFragment.endsWithCheck();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 13 is Window.FEATURE_ACTIVITY_TRANSITIONS
        getWindow().requestFeature(13);
        // All transitions are registered before super.onCreate because window features must be
        // requested before any content is added, otherwise requestFeature throws.
        setEnterSharedElementCallback(new ShareElementCallback());
        Window window = getWindow();
        Transition mAbort = new ShareTransition();
        mAbort.addTarget(ViewIds.baseView);
        mAbort.setDuration(500L);
        // Return runs over 500 ms; the enter transition below uses 0 ms so the shared element
        // appears in its final place at once.
        window.setSharedElementReturnTransition(mAbort);
        Window window2 = getWindow();
        Transition mAbort2 = new ShareTransition();
        mAbort2.addTarget(ViewIds.baseView);
        mAbort2.setDuration(0L);
        window2.setSharedElementEnterTransition(mAbort2);
        Window window3 = getWindow();
        Transition mAbort3 = new ShareTransition();
        mAbort3.addTarget(ViewIds.baseView);
        mAbort3.setDuration(500L);
        window3.setSharedElementExitTransition(mAbort3);
        // Called last so the base class sets up content only after the window feature and
        // transitions are in place.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background colour is applied 600 ms after each resume, so it lands after the entry
        // animation; the posted lambda keeps the activity referenced until it runs.
        MainThreadDispatcher.INSTANCE.postDelayed(() -> {
            applyBackgroundColor(VipBuyActivity.this);
        }, 600L);
    }

    @Override
    public void onStop() {
        // On API 29+ the state is saved explicitly while the activity is not finishing
        if (Build.VERSION.SDK_INT >= 29 && !isFinishing()) {
            // On API 29 and above, while not finishing, state saving is triggered through a fresh
            // Instrumentation into a throwaway bundle that is then discarded.
            new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
        }
        super.onStop();
    }

    @Override
    public CmVipBugActivityLayoutBinding inflateBinding(LayoutInflater inflater) {
        CmVipBugActivityLayoutBinding inflate = CmVipBugActivityLayoutBinding.inflate(inflater);
        return inflate;
    }

    @Override
    public void initView(CmVipBugActivityLayoutBinding binding, Bundle savedInstanceState) {
        WindowStyle.prepare(this);
        WindowStyle.apply(this);
        // Assumes the container's layout params are FrameLayout.LayoutParams; any other type would
        // throw ClassCastException on the cast.
        if (this.fixedHeight > 0.0f) {
            ViewGroup.LayoutParams layoutParams = binding.fragmentContainer.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
            layoutParams2.height = (int) this.fixedHeight;
            binding.fragmentContainer.setLayoutParams(layoutParams2);
        }
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so each of these three Integers is null only when
        // the intent has no extras at all.
        final Integer valueOf = extras != null ? Integer.valueOf(extras.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}))) : null;
        Bundle extras2 = getIntent().getExtras();
        final Integer valueOf2 = extras2 != null ? Integer.valueOf(extras2.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}))) : null;
        Bundle extras3 = getIntent().getExtras();
        final Integer valueOf3 = extras3 != null ? Integer.valueOf(extras3.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}))) : null;
        Bundle extras4 = getIntent().getExtras();
        String string = extras4 != null ? extras4.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
        // Missing strings become empty so the fragment arguments and singletons never receive
        // null.
        if (string == null) {
            string = "";
        }
        Bundle extras5 = getIntent().getExtras();
        String string2 = extras5 != null ? extras5.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
        if (string2 == null) {
            string2 = "";
        }
        Bundle extras6 = getIntent().getExtras();
        String string3 = extras6 != null ? extras6.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
        String str = string3 != null ? string3 : "";
        // Uses the lazily read name; a null name leaves the view without a transition name.
        binding.baseView.setTransitionName(getTransitionName());
        Bundle extras7 = getIntent().getExtras();
        int i = extras7 != null ? extras7.getInt(StringDecoder.decode(new byte[] {}, new byte[] {})) : 0;
        Bundle extras8 = getIntent().getExtras();
        final Serializable serializable = extras8 != null ? extras8.getSerializable(
            StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
        Bundle extras9 = getIntent().getExtras();
        // The -1 default applies only when there are no extras; with extras but no key getInt
        // gives 0.
        int i2 = extras9 != null ? extras9.getInt(StringDecoder.decode(new byte[] {}, new byte[] {})) : -1;
        Bundle extras10 = getIntent().getExtras();
        String string4 = extras10 != null ? extras10.getString(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
        if (string4 == null) {
            string4 = "";
        }
        WxLog.info(StringDecoder.decode(new byte[] {}, new byte[] {}) + i2 + StringDecoder.decode(new byte[] {}, new byte[] {}) + string4,
            StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The entry id, entry name and session source are written on every initView, even when the
        // existing fragment is reused.
        EntryInfo.INSTANCE.setId(i2);
        EntryInfo.INSTANCE.setName(string4);
        SessionInfo.INSTANCE.setSource(str);
        if (this.vipBugFragment == null) {
            this.vipBugFragment = new VipBugFragment();
            final Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), string);
            bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), string2);
            // Only a HashMap is forwarded to the fragment; any other Serializable is dropped.
            if (serializable != null && (serializable instanceof HashMap)) {
                bundle.putSerializable(StringDecoder.decode(new byte[] {}, new byte[] {}), serializable);
            }
            Fragment fragment = this.vipBugFragment;
            if (fragment != null) {
                fragment.setArguments(bundle);
            }
            VipBugFragment vipBugFragment = this.vipBugFragment;
            if (vipBugFragment != null) {
                // Kotlin Function0 handed to the fragment as its retry action; invoke delegates to
                // invoke_2 and returns Unit to satisfy the interface.
                final class CloseCallback extends Lambda<Unit> implements Function0<Unit> {

                    CloseCallback() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        VipBuyActivity activity = VipBuyActivity.this;
                        // Posting defers the dismissal to the main thread instead of running it
                        // inside the fragment's call.
                        MainThreadDispatcher.INSTANCE.post(() -> dismissAndFinish(activity));
                    }

                    public static final void dismissAndFinish(VipBuyActivity mActivity) {
                        // A second invocation returns here, so onPageClose and finish never run
                        // twice.
                        if (isDismissed(mActivity)) {
                            return;
                        }
                        setDismissed(mActivity, true);
                        PageCallback pageCallback = VipSdk.INSTANCE.getManager().getListeners().getPageCallback();
                        if (pageCallback != null) {
                            pageCallback.onPageClose();
                        }
                        // With a transition name, finishAfterTransition plays the 500 ms return
                        // transition; without one the activity simply finishes.
                        if (transitionNameOf(mActivity) != null) {
                            mActivity.finishAfterTransition();
                        } else {
                            mActivity.finish();
                        }
                    }
                }
                vipBugFragment.setRetryAction(new CloseCallback());
            }
            // The size provider is set only when all three values are positive; for example 12,
            // 34, 0 leaves the fragment without one.
            if (valueOf != null && valueOf2 != null && valueOf3 != null && valueOf.intValue() > 0 && valueOf2.intValue() > 0 && valueOf3.intValue() > 0) {
                VipBugFragment vipBugFragment2 = this.vipBugFragment;
                vipBugFragment2.setSizeProvider(new SizeProvider() {
                    @Override
                    public int getLayoutRes() {
                        return valueOf.intValue();
                    }

                    @Override
                    public int getByHandId() {
                        return valueOf2.intValue();
                    }

                    @Override
                    public int getToIndicateId() {
                        return valueOf3.intValue();
                    }
                });
            }
            VipBugFragment vipBugFragment3 = this.vipBugFragment;
            // Set unconditionally, so a missing extra passes 0.
            vipBugFragment3.setLoadingBgRes(i);
        }
        VipBugFragment vipBugFragment4 = this.vipBugFragment;
        if (vipBugFragment4 != null) {
            // Runs on every initView with the activity's simple class name as tag;
            // commitAllowingStateLoss avoids an exception if state was already saved, which onStop
            // can force.
            getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, vipBugFragment4, Reflection.getOrCreateKotlinClass(VipBuyActivity.class).getSimpleName()).commitAllowingStateLoss();
        }
        FrameLayout frameLayout = binding.baseView;
        this.baseView = frameLayout;
    }

    public final String getTransitionName() {
        return (String) this.transitionNameLazy.getValue();
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // getFloat returns 0 for a missing key, so both "no extras" and "no key" mean no fixed
        // height.
        this.fixedHeight = extras != null ? extras.getFloat(StringDecoder.decode(new byte[] {}, new byte[] {})) : 0.0f;
        Bundle extras2 = getIntent().getExtras();
        this.themeResId = extras2 != null ? extras2.getInt(StringDecoder.decode(new byte[] {}, new byte[] {})) : 0;
        // For example, height 0 uses themeResId or the default theme; height 600 with theme 0 uses
        // the fixed-height theme plus the custom enter and exit animations; height 600 with theme
        // 5 uses theme 5 without them.
        if (this.fixedHeight <= 0.0f || this.themeResId > 0) {
            int i = this.themeResId;
            setTheme(i > 0 ? i : StyleIds.defaultTheme);
        } else {
            setTheme(StyleIds.fixedHeightTheme);
            overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
        }
    }
}
