package app.storage2;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the file downloads one at a time, highest priority first ({@link DownloadTask} orders itself),
 * and keeps the running or queued task of each file name so a file is not fetched twice at once.
 */
public final class DownloadQueue {
    public static final Object lock = new Object();
    private static final DownloadQueue instance = new DownloadQueue();

    public final HashMap<String, Runnable> pages = new HashMap<>();
    public final ExecutorService executor =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>());

    public static DownloadQueue getInstance() {
        return instance;
    }

    private DownloadQueue() {
    }
}
