package bridge.trace.common;

import java.util.List;

/**
 * Names the config client reports for this app, registered with app.bridge.trace.ResponseHandler.
 */
public interface TraceCallback {
    String getDefaultName();

    String getDefaultVersion();

    List<String> getDefaults();

    String getId();

    String getLabel();
}
