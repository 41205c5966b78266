// Stand-in for org.alex.alexplugin (not served): the base plugin of the chaos bridge; hands the page's custom
// actions to the host's CustomActionListener and closes the page on request.
package org.alex.alexplugin;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;

import org.json.JSONObject;

public class AlexChaosPlugin extends ChaosPlugin {

    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {
        if ("customAction".equals(action)) {
            if (builder == null || builder.customActionListener == null) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION, action));
                return "";
            }
            JSONObject params = args.optJSONObject("params");
            return builder.customActionListener.onCustomAction(args.optString("action"),
                    params == null ? new JSONObject() : params, callbackContext);
        }
        if ("closePage".equals(action) && builder != null && builder.engine != null) {
            builder.engine.closePage();
            return "";
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION, action));
        return "";
    }
}
