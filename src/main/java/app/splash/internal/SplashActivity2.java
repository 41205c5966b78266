package app.splash.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;

import com.mob.MobSDK;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ads.core.launch.LaunchMode;
import ai.picture.matrix.app.SplashActivity;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.extras.SearchBundle;
import ads.banner.loader.PageCacheContract;
import ads.banner.loader.PageCacheHelpers;
import ads.banner.loader.SplashPresenterContract;
import ads.banner.loader.SplashPresenter;
import app.ui.base.styleids.splash.SplashBindingActivity;
import app.ui.base.Dialog2;
import app.ui.base.PrivacyAgreementStore;
import app.data.store.PreferenceStore;
import data.cache.common.common.store.StartupCache;
import app.util.codec.codec.codec.StringDecoder;

public final class SplashActivity2 implements PageCacheContract {
	/** Factory instance. */
	public static final Factory factory;
	/** Presenter, created once the privacy agreement is accepted. */
	public SplashPresenterContract presenter;
	/** Saved view binding. */
	public RmcSplashUiActivitySplashBinding binding;
	/** Host activity. */
	public final SplashBindingActivity activity;
	/** Callback passed on to the presenter. */
	public final Function1<LaunchMode, Unit> agreeCallback;
	/** Lazily resolved application context. */
	public final Lazy appContext;
	/** Lazily created privacy dialog. */
	public final Lazy dialogLazy;

	static {
		StringDecoder.decode(new byte[]{}, new byte[]{-128, -25});
		factory = new Factory(null);
	}

	/**
	 * Create a splash view.
	 *
	 * @param activity host activity.
	 * @param agreeCallback callback passed on to the presenter.
	 */
	public SplashActivity2(
			SplashBindingActivity activity, Function1<? super LaunchMode, Unit> agreeCallback
	) {
		this.activity = activity;
		this.agreeCallback = (Function1<LaunchMode, Unit>) agreeCallback;
		this.appContext = LazyKt.lazy(new ContextProvider());
		this.dialogLazy = LazyKt.lazy(new DialogProvider());
	}

	public static final Context contextOf(SplashActivity2 splash) {
		return splash.getAppContext();
	}

	public static final void runInit(SplashActivity2 splash) {
		splash.onAgreed();
	}

	public static final SplashBindingActivity getActivity(SplashActivity2 splash) {
		return splash.activity;
	}

    public static final void onPrivacyDismiss(DialogInterface dialogInterface) {
        SearchBundle extras = new SearchBundle();
        extras.setKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extras.getReportSource().report();
    }

    /**
	 * Stores the binding and reports the time elapsed since the recorded start.
	 * @param binding view binding.
	 * @param savedInstanceState Android restore state.
	 */
	@Override
	public void initView(RmcSplashUiActivitySplashBinding binding, Bundle savedInstanceState) {
		this.binding = binding;
        SearchBundle extras = new SearchBundle();
        extras.setKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long monotonicMillis = SystemClock.elapsedRealtime();
        long stripMs = PageCacheHelpers.timer.elapsed();
        long adjusted = monotonicMillis - stripMs;
        extras.withCount((int) adjusted);
        extras.getReportSource().report();
	}

	/**
	 * Destroys the presenter, if one was created.
	 */
	@Override
	public void onDestroy() {
		SplashPresenterContract p = presenter;
		if (p != null) p.onDestroy();
	}

	/**
	 * Uses the contract's default implementation.
	 * @param outState data.
	 */
	@Override
	public void onSave(Bundle outState) {
		PageCacheContract.DefaultImpls.onSave(this, outState);
	}

	/**
	 * Uses the contract's default implementation.
	 */
	@Override
	public void onStart() {
		PageCacheContract.DefaultImpls.onStart(this);
	}

	/**
	 * Uses the contract's default implementation.
	 */
	@Override
	public void onTrim() {
		PageCacheContract.DefaultImpls.onTrim(this);
	}

	/**
	 * Uses the contract's default implementation.
	 */
	@Override
	public void onFlush() {
		PageCacheContract.DefaultImpls.onFlush(this);
	}

	/**
	 * Uses the contract's default implementation.
	 */
	@Override
	public void onPause() {
		PageCacheContract.DefaultImpls.onPause(this);
	}

	/**
	 * Submits the policy grant and starts the presenter on the saved binding.
	 */
	public final void onAgreed() {
        MobSDK.submitPolicyGrantResult(true);
        PreferenceStore prefs = PreferenceStore.INSTANCE;
        String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{106, -23});
        boolean flagSet = prefs.getBoolean(flagKey, true);

        if (flagSet) {
            StartupCache.INSTANCE.clear();
        }
		PreferenceStore.INSTANCE
				.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{15, -56}), false);
		presenter = new SplashPresenter((SplashActivity) activity, agreeCallback);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			throw null;
		}
		presenter.bind(binding);
	}

	/**
	 * Proceeds if the privacy agreement was accepted, otherwise shows the privacy dialog.
	 */
	public final void checkPrivacy() {
		if (PrivacyAgreementStore.Companion.getInstance().isPrivacyAgreementAgreed(getAppContext())) {
			onAgreed();
		} else if (!getDialog().isShowing()) {
			getDialog().setOnShowListener(SplashActivity2::onPrivacyDismiss);
			getDialog().show();
		}
	}

	/**
	 * Obtain application context.
	 *
	 * @return the application context of the host activity.
	 */
	public final Context getAppContext() {
		return (Context) appContext.getValue();
	}

	/**
	 * Obtain the privacy dialog, creating it on first use.
	 *
	 * @return the dialog.
	 */
	public final Dialog2 getDialog() {
		return (Dialog2) dialogLazy.getValue();
	}

	/** Creates instances. */
	public static final class Factory implements PageCacheContract.Startup {
		public Factory() {
		}

		/**
		 * Create an instance.
		 *
		 * @param activity host activity.
		 * @param agreeCallback callback passed on to the presenter.
		 * @return page instance, not yet initialized.
		 */
		@Override
		public SplashActivity2 start(
				SplashBindingActivity activity,
				Function1<? super LaunchMode, Unit> agreeCallback
		) {
			return new SplashActivity2(activity, agreeCallback);
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}
	}

    /** Builds the privacy dialog with its agree and finish actions. */
	private final class DialogProvider extends Lambda<Dialog2> implements Function0<Dialog2> {
		@Override
		public Dialog2 invoke() {
			SplashBindingActivity context = getActivity(SplashActivity2.this);
			return Dialog2.DialogFactory.HOLDER.get()
					.create(context, new AgreeAction(SplashActivity2.this), new FinishAction(SplashActivity2.this));
		}

		DialogProvider() {
			super(0);
		}
	}

	/** Resolves the application context of the host activity. */
	private final class ContextProvider extends Lambda<Context> implements Function0<Context> {
		@Override
		public Context invoke() {
            SplashBindingActivity base = getActivity(SplashActivity2.this);
			return base.getApplicationContext();
		}

		ContextProvider() {
			super(0);
		}
	}
}
