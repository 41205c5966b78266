package app.bridge.core;

import java.util.concurrent.ConcurrentHashMap;

/** Holds the analytics session of the current user; login clears it so the next events start a new one. */
public final class AnalyticsBridge {
    private static final AnalyticsBridge INSTANCE = new AnalyticsBridge();
    private final Session session = new Session();

    public static AnalyticsBridge getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    public static final class Session extends ConcurrentHashMap<String, Object> {
    }
}
