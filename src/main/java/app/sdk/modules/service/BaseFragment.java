/*
 * Declares a service whose implementations supply a name plus context-dependent text, icon, label
 * and version values. Callers obtain the registered implementation through
 * `Companion.getInstance`, which reads the `ServiceRegistry` cache under the registry's lock and
 * throws `AppException` if no matching entry exists. `Helper.getTitle` checks both arguments for
 * null and then returns the implementation's `getContent` result for the given context.
 */
package app.sdk.modules.service;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.concurrent.locks.Lock;

import lib.core.support.internal.AppException;
import lib.core.support.internal.ServiceRegistry;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public interface BaseFragment {
    /**
     * Exposes the single `Companion` object on the interface, so callers can write
     * `BaseFragment.INSTANCE.getInstance()`.
     */
    public static final Companion INSTANCE = Companion.INSTANCE;

    public abstract String getName();

    public abstract String getTitle(Context context);

    @DrawableRes
    public abstract int getIconRes(Context context);

    @StringRes
    public abstract int getLabelRes(Context context);

    public abstract String getDescription(Context context);

    public abstract int getVersion(Context context);

    public abstract String getContent(Context context);

    public abstract String getSummary(Context context);

    public abstract String getHint(Context context);

    public abstract String getTag(Context context);

    String getLabel(Context context);

    String getSubtitle(Context context);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /** Looks up the registered implementation; throws if none is registered. */
        @AnyThread
        public final BaseFragment getInstance() {
            Object object;
            final Lock lock;
            // The registry's shared lock guards the cache read, and the `finally` block releases
            // it even if `get` throws.
            lock = ServiceRegistry.instance.getLock();
            lock.lock();
            try {
                object = ServiceRegistry.instance.getCache().get(BaseFragment.class);
                // A cached value of some other type counts as absent, so it ends in the same
                // exception as a missing entry.
                object = object instanceof BaseFragment ? object : null;
            } finally {
                lock.unlock();
            }
            // The check runs after the lock is released, so the exception is thrown without the
            // lock held.
            if (object == null) {
                String name = BaseFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The exception message is the interface's fully qualified class name.
                throw new AppException(name);
            }
            return (BaseFragment) object;
        }
    }

    public final static class Helper {
        public static String getTitle(BaseFragment baseFragment,
                                      Context context) {
            Intrinsics.checkNotNull(baseFragment,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Either argument being null throws before this line runs. Otherwise the result is
            // exactly what `getContent` returns, not `getTitle`.
            return baseFragment.getContent(context);
        }
    }
}
