/*
 * Push connection settings: an enabled flag, host, port, retry count and timeout.
 */
package app.push.cache;

public interface PushOptions {

    boolean isEnabled();

    String getHost();

    int getPort();

    int getRetryCount();

    int getTimeout();
}
