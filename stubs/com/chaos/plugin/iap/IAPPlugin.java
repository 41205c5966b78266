// Stand-in for the chaos IAP plugin (com.chaos.plugin.iap, not served): billing is not available here, so every
// purchase call of the page answers unpaid (a failed IAPResult); nothing is ever bought.
package com.chaos.plugin.iap;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import org.json.JSONObject;

public class IAPPlugin extends ChaosPlugin {

    public static final String UNPAID = "unpaid";

    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {
        IAPCommonApi.IAPCallback callback = result -> callbackContext.sendPluginResult(
                new PluginResult(result.success ? PluginResult.Status.OK : PluginResult.Status.ERROR, result.toJson()));
        callback.onResult(IAPResult.fail(UNPAID));
        return "";
    }
}
