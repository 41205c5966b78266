/*
 * A Kotlin Function0 factory that builds a new AnalyticsTracker on each invoke. The lazy holder in
 * AnalyticsTracker calls it only once.
 */
package app.analytics.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsTracker$1 extends Lambda<AnalyticsTracker> implements Function0<AnalyticsTracker> {
    public static final AnalyticsTracker$1 instance = new AnalyticsTracker$1();

    public AnalyticsTracker$1() {
        super(0);
    }

    @Override
    public final AnalyticsTracker invoke() {
        return new AnalyticsTracker();
    }
}
