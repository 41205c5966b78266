package app.bridge.core;

import app.cache.model2.NotifyGuideDialog.session.records.SessionRecordQueue;

/** Reach of the analytics pieces from the pages: the session records the tracker keeps. */
public final class AnalyticsBridge {

    private static final AnalyticsBridge INSTANCE = new AnalyticsBridge();

    private AnalyticsBridge() {
    }

    public static AnalyticsBridge getInstance() {
        return INSTANCE;
    }

    /** The queue of session records; a sign-in starts it afresh. */
    public SessionRecordQueue getSession() {
        return SessionRecordQueue.codeTwo.getInstance();
    }
}
