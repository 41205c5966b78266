/*
 * Holds a route's screen, product, unit and route key plus two lifetimes, passing all six
 * constructor values straight to TokenRecord; NavigationTarget is built from one.
 */
package app.nav;

import app.ads.core.listener.TokenRecord;

public final class RouteInfo
        extends TokenRecord {

    public RouteInfo(
            String screenName,
            String productId,
            String unitId,
            String routeKey,
            long lifeTime,
            Long lifeTimeLog
    ) {
        super(
                screenName,
                productId,
                unitId,
                routeKey,
                lifeTime,
                lifeTimeLog);
    }
}
