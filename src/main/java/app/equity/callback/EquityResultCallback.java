/*
 * Callback that receives one EquityHolder result when it is ready.
 */
package app.equity.callback;

import app.ads.banner.EquityHolder;

public interface EquityResultCallback {

    void onResult(EquityHolder result);
}
