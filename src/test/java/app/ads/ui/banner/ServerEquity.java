package app.ads.ui.banner;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.Collections;

import app.profit.lookup.EquityProcessor;

/** The equity state as the equity server's reply leaves it (fetchEquities ends in setState), set by a test's own call. */
public final class ServerEquity {

    /** An active month (time-based equity); the state is static, so a test that grants it clears it last. */
    public static void grantMonth() {
        EquitySyncManager.INSTANCE.setState(new EquityProcessor().loadEquities(Collections.singletonList(new Equity(
                "picpik", "u7", "month-id", "month", System.currentTimeMillis() + 86_400_000L, "m1", 0, ""))), false);
    }

    public static void clear() {
        EquitySyncManager.INSTANCE.setState(null, false);
    }
}
