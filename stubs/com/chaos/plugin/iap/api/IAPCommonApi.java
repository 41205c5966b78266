// Stand-in for the chaos IAP plugin (com.chaos.plugin.iap, not served): the callback an IAP call answers through.
package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

public interface IAPCommonApi {

    interface IAPCallback {
        void onResult(IAPResult result);
    }
}
