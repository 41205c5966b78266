// Stand-in for the Alipay SDK (com.alipay.sdk, not served): billing is not available here, so no order is ever
// paid; payV2 answers with an empty result (nothing paid), which the app routes to its error callback.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return new HashMap<>();
    }
}
