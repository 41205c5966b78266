/*
 * Keeps one process-wide AppInitializer that holds a ConfigProvider together with an
 * AbortException and a VipGoodsManager created with it, and exposes it through the nested Starter
 * held in the static starter field. Starter.start must run on the main thread: it creates the
 * instance if none exists, then sets up EquitySyncManager and the default DialogHelper with the
 * application context. getDialogHelper and requireInstance depend on start having set the instance
 * and throw IllegalArgumentException otherwise. Failures inside start are caught and logged
 * instead of being passed to the caller.
 */
package app.ads.ui.banner;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.MainThread;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.cache.init.AppUtils;

import app.util.codec.codec.codec.StringDecoder;

import app.web.cache.pool.DialogHelper;
import app.args.bundle.WxLog;

public final class AppInitializer {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-87, -64});
    public AbortException Codec;
    public VipGoodsManager Logger;
    /**
     * The shared instance, set through setInstance; start sets it only while it is still null, so
     * later start calls keep the first provider.
     */
    public static AppInitializer instance;
    public static final Starter starter = new Starter(null);
    /**
     * The provider given to the first start call; Starter reads it through getHost.
     */
    public ConfigProvider dialogHelper;

    public AppInitializer(ConfigProvider dialogHelper) {
        this.dialogHelper = dialogHelper;
        this.Codec = new AbortException();
        this.Logger = new VipGoodsManager();
    }

    /**
     * Overload that start calls with a null marker; the marker is ignored and construction goes to
     * the one-argument constructor.
     */
    public AppInitializer(ConfigProvider dialogHelper, DefaultConstructorMarker marker) {
        this(dialogHelper);
    }

    public static final AppInitializer getInstance() {
        return instance;
    }

    public static final void setInstance(AppInitializer appInitializer) {
        instance = appInitializer;
    }

    /**
     * Static reader used by Starter to get the provider of a given instance; the argument must not
     * be null.
     */
    public static final ConfigProvider getHost(AppInitializer instance) {
        return instance.dialogHelper;
    }

    /**
     * Returns the manager created in the constructor; the null branch logs a warning and throws
     * IllegalArgumentException, which can only happen if the public field has been cleared.
     */
    public final VipGoodsManager getManager() {
        if (this.Logger == null) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        } else {
            Intrinsics.checkNotNull(this.Logger);
            return this.Logger;
        }
    }

    /**
     * Same check-then-return pattern as getManager, for the AbortException created in the
     * constructor.
     */
    public final AbortException getRegistry() {
        if (this.Codec == null) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        } else {
            Intrinsics.checkNotNull(this.Codec);
            return this.Codec;
        }
    }

    public static final class Starter {
        public Starter() {
        }

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public final ConfigProvider getDialogHelper() {
            AppInitializer instance = AppInitializer.getInstance();
            // hasHost is false both when no instance exists and when the instance holds a null
            // provider; either case throws below.
            Boolean hasHost = (instance == null ? null : AppInitializer.getHost(instance)) != null;
            if (!hasHost) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
            } else {
                AppInitializer current = AppInitializer.getInstance();
                Intrinsics.checkNotNull(current);
                ConfigProvider dialogHelper = AppInitializer.getHost(current);
                Intrinsics.checkNotNull(dialogHelper);
                return dialogHelper;
            }
        }

        /**
         * Returns the shared instance, or logs and throws if start has not created it yet.
         */
        public final AppInitializer requireInstance() {
            if (AppInitializer.getInstance() == null) {
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new IllegalArgumentException(Unit.INSTANCE.toString());
            } else {
                AppInitializer current = AppInitializer.getInstance();
                Intrinsics.checkNotNull(current);
                return current;
            }
        }

        @MainThread
        public final void start(ConfigProvider dialogHelper) {
            Intrinsics.checkNotNullParameter(dialogHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object result;
            try {
                // On a thread without a looper, myLooper returns null, so this check fails too;
                // the RuntimeException is then caught below and only logged.
                boolean onMainThread = Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
                if (!onMainThread) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{54, 67}));
                }
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first call creates the instance; a later call with another provider
                // leaves the existing one in place, but the EquitySyncManager and DialogHelper
                // steps still run on every call.
                if (AppInitializer.getInstance() == null) {
                    AppInitializer.setInstance(new AppInitializer(dialogHelper, null));
                }
                // the equity state: observe and restore the cache, then fetch (or reset when signed out)
                EquitySyncManager.INSTANCE.registerObserver();
                EquitySyncManager.INSTANCE.restoreFromCache();
                EquitySyncManager.INSTANCE.init();
                DialogHelper binder = DialogHelper.companion.getInstance();
                // The application context from AppUtils must not be null here; a null value fails
                // the check and ends up in the failure branch below.
                Context context = AppUtils.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                DialogHelper.initDefault(binder, context, 0, 2, null);
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A Unit result marks success, so the error extraction below yields null and
                // nothing is logged.
                result = Unit.INSTANCE;
            } catch (Throwable failure) {
                // Failures are captured as a result and only logged below
                result = ResultKt.createFailure(failure);
            }

            // Only a Result.Failure carries an exception; any other result leaves error null.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                // The stack trace is printed and a warning with the message is logged, but the
                // exception is not rethrown, so start returns normally even when setup failed.
                error.printStackTrace();
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }
}
