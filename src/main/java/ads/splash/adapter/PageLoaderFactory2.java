/*
 * Captures three strings and a boxed Long, then on each invoke wraps them into a PageRequest with
 * DeviceIds.getIdList() and ElapsedClock.instance.now(). The clock is read at call time rather
 * than at construction.
 */
package ads.splash.adapter;

import app.page.loader.PageRequest;
import app.activity.lifecycle.DeviceIds;
import app.activity.lifecycle.ElapsedClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageLoaderFactory2 extends Lambda<PageRequest> implements Function0<PageRequest> {

    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    /**
     * As a boxed Long this may be null, and it is forwarded to PageRequest unchanged.
     */
    public final Long extraValue;

    public PageLoaderFactory2(String firstValue, String secondValue, String thirdValue, Long extraValue) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.extraValue = extraValue;
    }

    // Each call builds a fresh PageRequest with the device id and the current clock reading.
    @Override
    public final PageRequest invoke() {
        return new PageRequest(DeviceIds.getIdList(), firstValue, secondValue, thirdValue, ElapsedClock.instance.now(), extraValue);
    }
}
