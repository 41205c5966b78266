/*
 * Returns the active push config's port, which is -1 before any config is set.
 */
package app.push.core.cache;

public class LazyKt {

    public static int getPort() {
        return PushClient.getCurrentConfig().getPort();
    }

}
