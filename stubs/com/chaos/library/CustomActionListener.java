// Stand-in for the chaos bridge runtime (com.chaos.library, not served): the host's handler of the page's custom actions.
package com.chaos.library;

import org.json.JSONObject;

public interface CustomActionListener {
    String onCustomAction(String action, JSONObject data, CallbackContext callbackContext);
}
