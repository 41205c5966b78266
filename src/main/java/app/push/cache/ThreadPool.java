/*
 * Holds one static cached thread pool; PushManager submits its startup refresh and each bind
 * request to it.
 */
package app.push.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return executor;
    }
}
