/*
 * A lifecycle module whose only real work is forwarding. onEvent hands each event id and bundle to
 * Analytics, while init and onReady do nothing. A single instance is created lazily, under a lock,
 * on the first Companion.getInstance call, using the factory in AnalyticsTracker$1.
 */
package app.analytics.init;

import android.app.Application;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.support.Analytics;

import app.iap.boot.LifecycleCallbacks;

public final class AnalyticsTracker implements LifecycleCallbacks {
    /**
     * In SYNCHRONIZED mode, callers racing on the first access all receive the same instance.
     */
    public static final Lazy<AnalyticsTracker> instanceHolder = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsTracker$1.instance);
    public static final Companion Companion = new Companion(null);

    @Override
    public void init(Application application, String str) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onEvent(int eventId, Bundle params) {
        Analytics.getInstance().logEvent(eventId, params);
    }

    public static final class Companion {
        public Companion() {
        }

        public final AnalyticsTracker getInstance() {
            return (AnalyticsTracker) getInstanceHolder().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }
}
