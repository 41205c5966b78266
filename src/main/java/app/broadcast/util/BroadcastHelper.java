package app.broadcast.util;

import android.content.Context;
import android.content.Intent;

import app.bridge.trace.TraceCore;
import app.cache.init.AppUtils;
import app.storage2.TaskEvent;

/**
 * Task events of the app: sent as a broadcast inside the app's own package (action {@link #getAction()},
 * the event in extra "ef"), which the download event receiver hands on.
 */
public final class BroadcastHelper {
    public static final BroadcastHelper INSTANCE = new BroadcastHelper();
    public static final BroadcastHelper instance = INSTANCE;
    public static final BroadcastHelper cached = INSTANCE;

    /** The action of the app's own "network changed" broadcast (NetworkChangeReceiver). */
    public static String getChangeAction() {
        return "app.broadcast.NETWORK_CHANGED";
    }

    /** The action task events travel under. */
    public static String getAction() {
        return "app.broadcast.TASK_EVENT";
    }

    public static void notifyChanged(TaskEvent event) {
        sendEvent(event);
    }

    public static void sendEvent(TaskEvent event) {
        Context context = AppUtils.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(getAction());
        intent.setPackage(context.getPackageName());
        intent.putExtra("ef", event);
        context.sendBroadcast(intent);
    }

    /** The trace in use; null while none is set up (nothing in the app sets one up). */
    private static volatile TraceCore trace;

    public static TraceCore getTrace() {
        return trace;
    }

    private BroadcastHelper() {
    }
}
