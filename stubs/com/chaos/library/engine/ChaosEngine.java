// Stand-in for the chaos bridge runtime (com.chaos.library, not served): the engine a builder drives (the page side of the bridge).
package com.chaos.library.engine;

import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;

public abstract class ChaosEngine {

    public boolean connected;

    public abstract void init(ChaosBuilder builder, PluginManager manager);

    public abstract void clearCache();

    public abstract void closePage();

    /** The page script said it is ready. */
    public void connect() {
        connected = true;
    }

    public void destroy() {
        connected = false;
    }
}
