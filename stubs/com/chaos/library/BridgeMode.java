// Stand-in for the chaos bridge runtime (com.chaos.library, not served): a way of handing queued native messages to the engine.
package com.chaos.library;

import java.util.LinkedList;

public abstract class BridgeMode {

    public abstract void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> notifyMessages);

    public abstract void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> resultMessages);
}
