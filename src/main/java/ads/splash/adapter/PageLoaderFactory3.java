/*
 * Captures three strings and a boxed Long, then on each invoke wraps them into a RouteInfo with
 * DeviceIds.getIdList() and ElapsedClock.instance.now(). The clock is read at call time, not
 * construction time.
 */
package ads.splash.adapter;

import app.nav.RouteInfo;
import app.activity.lifecycle.DeviceIds;
import app.activity.lifecycle.ElapsedClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageLoaderFactory3 extends Lambda<RouteInfo> implements Function0<RouteInfo> {

    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    /**
     * As a boxed Long this may be null, and it is forwarded to RouteInfo unchanged.
     */
    public final Long extraValue;

    public PageLoaderFactory3(String firstValue, String secondValue, String thirdValue, Long extraValue) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.extraValue = extraValue;
    }

    // Each call builds a fresh RouteInfo with the device id and the current clock reading.
    @Override
    public final RouteInfo invoke() {
        return new RouteInfo(DeviceIds.getIdList(), firstValue, secondValue, thirdValue, ElapsedClock.instance.now(), extraValue);
    }
}
