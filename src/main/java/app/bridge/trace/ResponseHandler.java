package app.bridge.trace;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import bridge.trace.common.TraceCallback;

import app.bridge.trace.internal.BroadcastHelper;

/**
 * Client of the remote parameter service: set up once at start (name, defaults, bridges, the
 * reporting callback), then read anywhere; values come from BroadcastHelper, else the caller's
 * default.
 */
public final class ResponseHandler {
    public static final ResponseHandler INSTANCE = new ResponseHandler();
    public static final ResponseHandler holder = INSTANCE;
    public static final ResponseHandler instance = INSTANCE;

    /** Receives the raw reply of a refresh. */
    public interface Builder {
        void onResult(String data);
    }

    /** Receives a reply with its values by name. */
    public interface Callback2 {
        void onResult(String data, Map<String, String> dataMap);
    }

    public interface Listener {
        void onResult(String data, Map<String, String> dataMap);
    }

    /** Default values of the app, given before any refresh. */
    public interface Callback {
        Map<String, String> getDefaults();
    }

    /** A host-side bridge told of each refresh. */
    public interface AppBridge extends Callback2 {
    }

    private static String name;
    private static long timeoutMillis;
    private static Listener listener;
    private static TraceCallback traceCallback;
    private static final CopyOnWriteArrayList<AppBridge> bridges = new CopyOnWriteArrayList<>();

    private ResponseHandler() {}

    public static void init(String clientName) {
        name = clientName;
    }

    public static void setCallback(Callback defaults) {
        Map<String, String> map = defaults.getDefaults();
        if (map != null) BroadcastHelper.update("defaults", map);
    }

    public static void addCallback(AppBridge bridge) {
        bridges.addIfAbsent(bridge);
    }

    public static void register(TraceCallback callback) {
        traceCallback = callback;
    }

    public static void setTimeout(long millis) {
        timeoutMillis = millis;
    }

    public static void setListener(Listener l) {
        listener = l;
    }

    public static int getInt(String key, int defaultValue) {
        return BroadcastHelper.getInt(key, defaultValue);
    }

    public static int getConfig(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return BroadcastHelper.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return BroadcastHelper.getString(key, defaultValue);
    }
}
