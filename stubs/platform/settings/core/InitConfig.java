// Stand-in for the settings SDK (platform.settings.core), not served by Maven Central: called members only; contacts no server.
package platform.settings.core;

/** The settings SDK's start options: the app's secret, id and version. */
public final class InitConfig {
    private String secret;
    private String appId;
    private String version;

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
