// Stand-in for the chaos bridge runtime (com.chaos.library, not served): creates the registered plugins and routes calls to them.
package com.chaos.library;

import com.chaos.library.builder.ChaosBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginManager {

    public final ChaosBuilder builder;
    public final Map<String, ChaosPlugin> plugins = new HashMap<>();
    public NativeToEngineQueue queue;

    public PluginManager(ChaosBuilder builder) {
        this.builder = builder;
    }

    public void setNativeToEngineQueue(NativeToEngineQueue queue) {
        this.queue = queue;
    }

    public NativeToEngineQueue getQueue() {
        return queue;
    }

    public synchronized ChaosPlugin getPlugin(String service) {
        ChaosPlugin plugin = plugins.get(service);
        if (plugin == null) {
            Class<? extends ChaosPlugin> type = builder.plugins.get(service);
            if (type == null) {
                return null;
            }
            try {
                plugin = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            plugin.builder = builder;
            plugins.put(service, plugin);
        }
        return plugin;
    }

    public String exec(String service, String action, String args, String callbackId) {
        CallbackContext context = new CallbackContext(callbackId, queue);
        ChaosPlugin plugin = getPlugin(service);
        if (plugin == null) {
            context.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION, service));
            return "";
        }
        JSONObject json;
        try {
            json = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            context.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage()));
            return "";
        }
        String ret = plugin.execute(action, json, context);
        return ret == null ? "" : ret;
    }
}
