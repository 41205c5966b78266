// Stand-in for the chaos bridge runtime (com.chaos.library, not served): hands native results and events to the engine's bridge modes.
package com.chaos.library;

import com.chaos.library.engine.ChaosEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NativeToEngineQueue {

    public final ChaosEngine engine;
    public final List<BridgeMode> modes = new ArrayList<>();

    public NativeToEngineQueue(ChaosEngine engine) {
        this.engine = engine;
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public void addBridgeMode(BridgeMode mode) {
        modes.add(mode);
    }

    public void notifyEngine(NotifyMessage message) {
        for (BridgeMode mode : modes) {
            LinkedList<NotifyMessage> list = new LinkedList<>();
            list.add(message);
            mode.onNativeNotifyEngineMessageAvailable(this, list);
        }
    }

    public void addPluginResult(PluginResult result, String callbackId) {
        if (result.getStatus() == PluginResult.Status.NO_RESULT) {
            return;
        }
        for (BridgeMode mode : modes) {
            LinkedList<ResultMessage> list = new LinkedList<>();
            list.add(new ResultMessage(callbackId, result));
            mode.onNativeToEngineMessageAvailable(this, list);
        }
    }
}
