// Stand-in for the chaos bridge runtime (com.chaos.library, not served): collects plugins and the custom action handler, then starts the engine.
package com.chaos.library.builder;

import android.app.Activity;

import com.chaos.library.ChaosPlugin;
import com.chaos.library.CustomActionListener;
import com.chaos.library.PluginManager;
import com.chaos.library.engine.ChaosEngine;

import java.util.HashMap;
import java.util.Map;

public abstract class ChaosBuilder {

    public final Map<String, Class<? extends ChaosPlugin>> plugins = new HashMap<>();
    public CustomActionListener customActionListener;
    public ChaosEngine engine;

    public abstract Activity getActivity();

    protected abstract ChaosEngine createEngine();

    public ChaosBuilder registerChaosPlugIn(String service, Class<? extends ChaosPlugin> type) {
        plugins.put(service, type);
        return this;
    }

    public ChaosBuilder addCustomActionListener(CustomActionListener listener) {
        customActionListener = listener;
        return this;
    }

    public ChaosEngine buider() {
        engine = createEngine();
        engine.init(this, new PluginManager(this));
        return engine;
    }

    public void destroy() {
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
    }
}
