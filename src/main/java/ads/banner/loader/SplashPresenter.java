/*
 * Runs a splash screen where a progress bar counts from 0 to 100 over a configured duration while
 * the launch mode is queried, and whichever finishes first decides how the other is handled. The
 * mode listener and the animator's update listener both lead into onFinish, which branches on two
 * flags: whether the progress has reached 100 (started) and whether the mode was already saved and
 * applied (binding). For SHOW_AD, an ad load records its progress in state. The end-of-progress
 * handler reads that state to cancel, skip or show the ad before navigating and finishing the
 * activity.
 */
package ads.banner.loader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ads.banner.loader.config.SplashConfig;
import ads.banner.loader.mode.data.LaunchModeManager;
import ads.core.launch.LaunchMode;
import ads.core.launch.LaunchModeTracker;
import app.ui.base.styleids.splash.SplashBindingActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;
import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;
import sdk.adcore.base.loader.result.AdResult;
import sdk.adcore.base.model.splash.SplashAd;

public final class SplashPresenter implements SplashPresenterContract {

    /**
     * Created in setupProgress and cleared in onDestroy; the early NO_AD path and both ad
     * callbacks end it to jump the progress to 100.
     */
    public ValueAnimator animator;
    /**
     * The splash activity: it supplies the application context and is finished after navigation.
     */
    public final SplashBindingActivity initialState;
    public final Function1<LaunchMode, Unit> performNavigate;
    public final Lazy<Context> appContext;
    /**
     * Becomes true once the animated value reaches 100, and selects which half of onFinish runs.
     */
    public final AtomicBoolean started;
    /**
     * True once the mode was saved, tracked and applied before the progress finished, so the
     * end-of-progress path skips repeating that work.
     */
    public final AtomicBoolean binding;
    /**
     * Latest launch mode from the mode query; null until the query answers.
     */
    public final AtomicReference<LaunchMode> onFinish;
    /**
     * Passed to LaunchModeManager.query and later removed, so the same instance must be kept for
     * removeListener to match it.
     */
    public final Function1<LaunchMode, Unit> cancelled;
    public final Lazy<SplashAdManager> adManager;
    /**
     * Ad load progress: null before setNavigated2 runs, then Loading, then AdLoaded or AdFailed.
     */
    public final AtomicReference<State> state;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{61, 7});
    }

    public SplashPresenter(
            SplashBindingActivity initialState,
            Function1<? super LaunchMode, Unit> performNavigate) {
        this.initialState = initialState;
        this.performNavigate = (Function1<LaunchMode, Unit>) performNavigate;
        // Lazy, so the application context is read on first use rather than during construction.
        this.appContext = LazyKt.lazy(() -> this.initialState.getApplicationContext());

        this.started = new AtomicBoolean(false);
        this.binding = new AtomicBoolean(false);
        this.onFinish = new AtomicReference<>();

        // Receives the launch mode once it has been resolved
        this.cancelled = mode -> {
            // Stored first because onFinish reads the mode from this reference, not from its
            // argument.
            this.onFinish.set(mode);
            onFinish(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return Unit.INSTANCE;
        };
        // Resolved on first use through the shared initializer, which returns the SplashAdManager
        // singleton.
        this.adManager = LazyKt.lazy(SplashPresenterInitializer.keyMain);

        this.state = new AtomicReference<>();
    }

    /**
     * Called on every animation frame: it copies the value to the bar, and at 100 marks the
     * progress done and picks the exit from the stored mode and ad state.
     */
    public static final void animateBinding(QMUIProgressBar paramQMUIProgressBar, SplashPresenter presenter,
            RmcSplashUiActivitySplashBinding paramRmcSplashUiActivitySplashBinding, ValueAnimator valueAnimator) {
        Object object = valueAnimator.getAnimatedValue();
        int i = (Integer) object;
        paramQMUIProgressBar.setProgress(i);
        if (i >= 100) {
            presenter.started.compareAndSet(false, true);
            LaunchMode mode = presenter.onFinish.get();
            int j;
            // Mapping: null gives -1, NO_AD 1, SHOW_AD 2, and any other mode 0, which matches no
            // branch and does nothing.
            if (mode == null) {
                j = -1;
            } else {
                j = WhenMappings.$EnumSwitchMapping$0[mode.ordinal()];
            }
            if (j != -1) {
                if (j != 1) {
                    if (j == 2) {
                        State currentState = presenter.state.get();
                        // The ad is still loading when time runs out, so the load is cancelled and
                        // the user moves on without it.
                        if (Intrinsics.areEqual(currentState, Loading.INSTANCE)) {
                            presenter.animator().cancel();
                            presenter.onFinish(StringDecoder.decode(new byte[]{}, new byte[]{124, -122}));
                        } else if (Intrinsics.areEqual(currentState, AdFailed.INSTANCE)) {
                            presenter.onFinish(StringDecoder.decode(new byte[]{}, new byte[]{88, -36}));
                        } else if (currentState instanceof AdLoaded) {
                            RelativeLayout relativeLayout = paramRmcSplashUiActivitySplashBinding.getRoot();
                            presenter.animator().show(relativeLayout, ((AdLoaded) currentState).getAd(), () -> {
                                presenter.onFinish(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return Unit.INSTANCE;
                            });
                        } else if (currentState == null) {
                            presenter.onFinish(StringDecoder.decode(new byte[]{}, new byte[]{-17, 78}));
                        }
                    }
                } else {
                    presenter.onFinish(StringDecoder.decode(new byte[]{}, new byte[]{35, -18}));
                }
            } else {
                // No mode had arrived by 100, so onFinish falls back to NO_AD.
                presenter.onFinish(StringDecoder.decode(new byte[]{}, new byte[]{38, -116}));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listener is detached first so a late mode answer cannot call onFinish on a torn-down
        // presenter.
        LaunchModeManager.Companion.getInstance().removeListener(this.cancelled);
        animator().cancel();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public void bind(RmcSplashUiActivitySplashBinding paramRmcSplashUiActivitySplashBinding) {
        setupProgress(paramRmcSplashUiActivitySplashBinding);
    }

    public final SplashAdManager animator() {
        return adManager.getValue();
    }

    public final void setupProgress(RmcSplashUiActivitySplashBinding rmcSplashUiActivitySplashBinding) {
        QMUIProgressBar qmuiProgressBar = rmcSplashUiActivitySplashBinding.progressbar;
        qmuiProgressBar.setVisibility(View.VISIBLE);
        // Example: with a configured duration of 3000 ms, the bar gains about one unit every 30 ms
        // and reaches 100 at 3 s unless ended early.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        this.animator = valueAnimator;
        valueAnimator.setDuration(SplashConfig.Companion.getInstance().getSplashDuration());
        qmuiProgressBar.setMaxValue(100);
        qmuiProgressBar.setType(1);
        valueAnimator.addUpdateListener(animation ->
                animateBinding(qmuiProgressBar, this, rmcSplashUiActivitySplashBinding, animation));
        valueAnimator.start();
        // The query starts after the animator is assigned, so an immediate NO_AD answer finds an
        // animator to end.
        LaunchModeManager.Companion.getInstance().query(getContext(), this.cancelled);
    }

    /**
     * Decides the next step from the stored mode. After the progress ends it persists the mode if
     * that has not been done yet and navigates. Before that it persists the mode early and either
     * ends the progress (NO_AD) or starts the ad load (SHOW_AD).
     */
    public final void onFinish(String paramString) {
        boolean get = this.started.get();
        int i = -1;
        if (get) {
            // The progress animation is done: report the mode if needed and leave
            LaunchMode mode = this.onFinish.get();
            int i1;
            if (mode == null) {
                i1 = -1;
            } else {
                i1 = WhenMappings.$EnumSwitchMapping$0[mode.ordinal()];
            }
            if (i1 != -1) {
                if (i1 != 1) {
                    if (i1 == 2) {
                        if (!this.binding.get()) {
                            LaunchModeManager.Companion.getInstance().saveMode(getContext(), LaunchMode.SHOW_AD);
                            LaunchModeTracker.INSTANCE.track(LaunchMode.SHOW_AD);
                            LaunchModeManager.Companion.getInstance().applyMode(getContext(), LaunchMode.SHOW_AD);
                        }
                        setNavigated();
                    }
                } else {
                    if (!this.binding.get()) {
                        LaunchModeManager.Companion.getInstance().saveMode(getContext(), LaunchMode.NO_AD);
                        LaunchModeTracker.INSTANCE.track(LaunchMode.NO_AD);
                        LaunchModeManager.Companion.getInstance().applyMode(getContext(), LaunchMode.NO_AD);
                    }
                    setNavigated();
                }
            } else {
                // With no mode, the listener is removed so a late answer cannot re-enter onFinish
                // once navigation has begun.
                LaunchModeManager.Companion.getInstance().removeListener(this.cancelled);
                LaunchModeManager.Companion.getInstance().saveMode(getContext(), LaunchMode.NO_AD);
                LaunchModeTracker.INSTANCE.track(LaunchMode.NO_AD);
                LaunchModeManager.Companion.getInstance().applyMode(getContext(), LaunchMode.NO_AD);
                setNavigated();
            }
        } else {
            // The mode arrived while the progress is still running
            LaunchMode mode = this.onFinish.get();
            if (mode != null) {
                i = WhenMappings.$EnumSwitchMapping$0[mode.ordinal()];
            }
            // With no mode yet (i stays -1), or a mode mapped to 0, nothing happens; the end of
            // the progress handles it.
            if (i != 1) {
                // Early SHOW_AD: the mode is applied now and the ad load begins, while the
                // progress keeps running until the load settles.
                if (i == 2) {
                    LaunchModeManager.Companion.getInstance().saveMode(getContext(), LaunchMode.SHOW_AD);
                    LaunchModeTracker.INSTANCE.track(LaunchMode.SHOW_AD);
                    LaunchModeManager.Companion.getInstance().applyMode(getContext(), LaunchMode.SHOW_AD);
                    this.binding.set(true);
                    setNavigated2();
                }
            } else {
                // Early NO_AD: ending the animator fires a final update at 100, which re-enters
                // onFinish through animateBinding and navigates without saving twice.
                LaunchModeManager.Companion.getInstance().saveMode(getContext(), LaunchMode.NO_AD);
                LaunchModeTracker.INSTANCE.track(LaunchMode.NO_AD);
                LaunchModeManager.Companion.getInstance().applyMode(getContext(), LaunchMode.NO_AD);
                this.binding.set(true);
                ValueAnimator valueAnimator = this.animator;
                // Requires the animator created in setupProgress; once onDestroy has cleared it,
                // this throws.
                if (valueAnimator == null) {
                    throw new IllegalArgumentException(
                            StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                }
                valueAnimator.end();
            }
        }
    }

    public final Context getContext() {
        return appContext.getValue();
    }

    /**
     * Starts the ad load. Either outcome records the result in state and ends the animator, so
     * animateBinding at 100 shows the loaded ad or moves on after a failure.
     */
    public final void setNavigated2() {
        this.state.set(Loading.INSTANCE);
        animator().load(
                adResult -> {
                    this.state.set(new AdLoaded(adResult));
                    ValueAnimator valueAnimator = this.animator;
                    if (valueAnimator == null) {
                        throw new IllegalArgumentException(
                                StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                    }
                    valueAnimator.end();
                    return Unit.INSTANCE;
                },
                () -> {
                    this.state.set(AdFailed.INSTANCE);
                    ValueAnimator valueAnimator = this.animator;
                    if (valueAnimator == null) {
                        throw new IllegalArgumentException(
                                StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                    }
                    valueAnimator.end();
                    return Unit.INSTANCE;
                });
    }

    public final void setNavigated() {
        // Navigation uses the mode persisted in LaunchModeManager rather than the stored
        // reference, so a mode must have been saved first or this throws.
        LaunchMode mode = LaunchModeManager.Companion.getInstance().getMode(getContext());
        if (mode == null) {
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, new byte[]{-103, 121}).toString());
        }
        this.performNavigate.invoke(mode);
        // The splash activity is closed only after the navigation callback has run.
        initialState.finish();
    }

    /**
     * Marker for the ad load states; animateBinding checks the two singletons by equality and
     * AdLoaded by type.
     */
    public interface State {
    }

    // The splash ad has been loaded and is ready to be shown
    public static final class AdLoaded implements State {

        public final AdResult<SplashAd> ad;

        public AdLoaded(AdResult<SplashAd> ad) {
            this.ad = ad;
        }

        public final AdResult<SplashAd> getAd() {
            return this.ad;
        }

        /**
         * Equality depends only on the wrapped result, so two AdLoaded states holding equal
         * results compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdLoaded)) {
                return false;
            }
            AdLoaded other = (AdLoaded) o;
            if (!Intrinsics.areEqual(ad, other.ad)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{65, -60}) + ad + ")";
        }
    }

    // Loading the splash ad failed
    public static final class AdFailed implements State {

        public static final AdFailed INSTANCE = new AdFailed();
    }

    // The splash ad is being loaded
    public static final class Loading implements State {

        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Maps LaunchMode ordinals to switch keys; any constant not listed keeps the array default 0.
     */
    public static final class WhenMappings {

        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] is = new int[LaunchMode.values().length];
            is[LaunchMode.NO_AD.ordinal()] = 1;
            is[LaunchMode.SHOW_AD.ordinal()] = 2;
            $EnumSwitchMapping$0 = is;
        }
    }
}
