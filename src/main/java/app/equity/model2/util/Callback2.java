package app.equity.model2.util;

import app.ads.banner.EquityHolder;

/** Told the user's equities (VIP state) each time they change. */
public interface Callback2 {
    void onResult(EquityHolder holder);
}
