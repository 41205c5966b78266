// Stand-in for the crash plugin SDK (sdk.plugin.core), not served by Maven Central: called members only; sends nothing.
package sdk.plugin.core;

import java.util.ArrayList;
import java.util.List;

import app.monitor.support.CrashHandler;

/** The crash plugin's slot: the handlers a crash goes through, in order, and the key reports are filed under. */
public abstract class AdNetworkSlot {
    private final List<CrashHandler> handlers = new ArrayList<>();

    public final void add(CrashHandler handler) {
        handlers.add(handler);
    }

    public final List<CrashHandler> getHandlers() {
        return handlers;
    }

    public abstract String getKey();
}
