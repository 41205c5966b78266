package app.bridge.trace;

/** The trace that EventLogger.dispatch reports through while it is on; handed out by BroadcastHelper.getTrace(). */
public interface TraceCore {
    boolean isEnabled();
}
