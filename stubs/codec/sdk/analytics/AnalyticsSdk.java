// Stand-in for the analytics SDK (codec.sdk.analytics), not served by Maven Central: called members only; sends nothing.
package codec.sdk.analytics;

import android.app.Application;

import app.core.support.AppInfo;

/** The analytics SDK's entry: builds the app's info from its class and keeps it; nothing is sent. */
public final class AnalyticsSdk {
    private static volatile AppInfo appInfo;

    private AnalyticsSdk() {
    }

    public static void init(Application application, Class<? extends AppInfo> infoClass) {
        try {
            appInfo = infoClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(infoClass.getName(), e);
        }
    }
}
