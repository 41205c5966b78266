package app.equity.callback;

import app.equity.vip.EquityResult;

public interface EquityResultCallback {

    void onResult(EquityResult result);
}
