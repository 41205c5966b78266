// Stand-in for the chaos bridge runtime (com.chaos.library, not served): entry of the page's calls into the plugin manager.
package com.chaos.library;

import org.json.JSONException;

public class ChaosBridge {

    public final PluginManager manager;

    public ChaosBridge(PluginManager manager) {
        this.manager = manager;
    }

    public PluginManager getManager() {
        return manager;
    }

    public String jsExec(String service, String action, String args, String callbackId) throws JSONException {
        return manager.exec(service, action, args, callbackId);
    }
}
