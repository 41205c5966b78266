package app.monitor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The background pool of the logging and monitoring code. Callers check the queue size (at most 1023 waiting
 * tasks) before handing work in.
 */
public final class ThreadPools {

    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(1024));

    public static final ThreadPoolExecutor IO_EXECUTOR = executor;

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    private ThreadPools() {
    }
}
