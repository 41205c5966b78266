package app.cache8;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The outcome of a video's frame scan ({@link VideoFrameScanner}) by video path: the frame found, or that none
 * was, so a video is scanned once while the app runs.
 */
public final class FrameCacheStore {
    public static final FrameCacheStore INSTANCE = new FrameCacheStore();

    private final ConcurrentHashMap<String, VideoFrameScanner.Callback2> results = new ConcurrentHashMap<>();

    public VideoFrameScanner.Callback2 getCache(String path) {
        return results.get(path);
    }

    /** {@code kind} is the (hidden) name of the outcome; the latest outcome of a path is kept. */
    public void insert(String path, String kind, VideoFrameScanner.Callback2 result) {
        results.put(path, result);
    }
}
