package app.ads.ui.banner;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.MainThread;

import ReceiverRegistry.ErrorFormatter;
import ReceiverRegistry.RuntimeState;
import ReceiverRegistry.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ReceiverRegistry.runtime.internal.Preconditions;

import Codec.AppContext.AppCore.AppUtils;

import app.util.codec.codec.codec.StringDecoder;

import app.ads.banner.binding.ContextBinder;
import app.args.bundle.WxLog;

public final class AppInitializer {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-87, -64});
    public AbortException Codec;
    public VipGoodsManager Logger;
    public static AppInitializer instance;
    public static final Starter starter = new Starter(null);
    public DialogHelper dialogHelper;

    public AppInitializer(DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
        this.Codec = new AbortException();
        this.Logger = new VipGoodsManager();
    }

    public AppInitializer(DialogHelper dialogHelper, DefaultConstructorMarker marker) {
        this(dialogHelper);
    }

    public static final AppInitializer getInstance() {
        return instance;
    }

    public static final void setInstance(AppInitializer appInitializer) {
        instance = appInitializer;
    }

    public static final DialogHelper getHost(AppInitializer instance) {
        return instance.dialogHelper;
    }

    public final VipGoodsManager getManager() {
        if (this.Logger == null) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            throw new IllegalArgumentException(Unit.instance.toString());
        } else {
            Preconditions.checkNotNull(this.Logger);
            return this.Logger;
        }
    }

    public final AbortException getRegistry() {
        if (this.Codec == null) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            throw new IllegalArgumentException(Unit.instance.toString());
        } else {
            Preconditions.checkNotNull(this.Codec);
            return this.Codec;
        }
    }

    public static final class Starter {
        public Starter() {
        }

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public final DialogHelper getDialogHelper() {
            AppInitializer instance = AppInitializer.getInstance();
            Boolean hasHost = (instance == null ? null : AppInitializer.getHost(instance)) != null;
            if (!hasHost) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
            } else {
                AppInitializer current = AppInitializer.getInstance();
                Preconditions.checkNotNull(current);
                DialogHelper dialogHelper = AppInitializer.getHost(current);
                Preconditions.checkNotNull(dialogHelper);
                return dialogHelper;
            }
        }

        public final AppInitializer requireInstance() {
            if (AppInitializer.getInstance() == null) {
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new IllegalArgumentException(Unit.instance.toString());
            } else {
                AppInitializer current = AppInitializer.getInstance();
                Preconditions.checkNotNull(current);
                return current;
            }
        }

        @MainThread
        public final void start(DialogHelper dialogHelper) {
            Preconditions.checkArgs(dialogHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object result;
            try {
                Boolean onMainThread = Preconditions.isSameLooper(Looper.getMainLooper(), Looper.myLooper());
                if (!onMainThread) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{54, 67}));
                }
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (AppInitializer.getInstance() == null) {
                    AppInitializer.setInstance(new AppInitializer(dialogHelper, null));
                }
                EquitySyncManager.instance.init();
                EquitySyncManager.instance.refresh();
                ContextBinder binder = ContextBinder.companion.getInstance();
                Context context = AppUtils.getContext();
                Preconditions.checkContext(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ContextBinder.binding(binder, context, 0, 2, null);
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result = Unit.instance;
                RuntimeState.setResult(result);
            } catch (Throwable failure) {
                // Failures are captured as a result and only logged below
                result = ErrorFormatter.wrap(failure);
                RuntimeState.setResult(result);
            }

            Throwable error = RuntimeState.getError(result);
            if (error != null) {
                error.printStackTrace();
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }
}
