package app.core.logging.support.collect;

/** Takes a log report (JSON) for sending; returns whether it was taken. */
public interface LogCollector {
    boolean logCollect(String json);
}
