package bridge.common.init;

/**
 * What the bridge asks the app for: an id and a label (the app's own), and a default name and version, which the
 * app may replace (here: the app's package name and version name, from BridgeRegistry's context).
 */
public abstract class BridgeCallback {
    public String getDefaultName() {
        return app.bridge.BridgeRegistry.packageName();
    }

    public String getDefaultVersion() {
        return app.bridge.BridgeRegistry.versionName();
    }

    public abstract String getId();

    public abstract String getLabel();
}
