/*
 * Per-id start times and static counters are shared by every call. load stamps the first request
 * of an id. If the URL is loadable, it posts a direct URL load onto the view's queue; otherwise it
 * loads by cache key through CachedLoadCallback. On the direct path a failure is retried once
 * through reload, and each success logs an event and records elapsed time. logAndReset reports the
 * counters and clears all of the state.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

import app.cache.model2.ScaleTabView.TemplateDialog;
import app.analytics.log.AnalyticsLogger;
import app.image.ImageLoader;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Loads images into views, trying a cached source before the URL, and reports load statistics.
 */
public final class TrackedImageLoader {
    public interface LoadListener extends ImageLoader.LoadCallback {
        void onComplete();
    }

    /**
     * Shared instance; all the counters below are static, so every caller adds to the same totals.
     */
    public static final TrackedImageLoader instance = new TrackedImageLoader();
    /**
     * Id to first-request time; an entry stays until logAndReset clears the map.
     */
    public static final HashMap<Integer, Long> startMarkers = new HashMap<>();
    public static final ArrayList<Long> loadDurations = new ArrayList<>();
    public static int requestCount = 0;
    public static int cacheHitCount = 0;
    public static int retryCount = 0;

    public void load(int id, String cacheKey, String url, ImageView target,
                     Integer placeholder, LoadListener listener, int counter) {
        // An existing marker means this id was requested before, e.g. loading id 7 twice counts
        // one request and times both from the first call.
        Long start = startMarkers.get(id);
        boolean fromCache = start != null;
        if (!fromCache) {
            requestCount++;
            start = System.currentTimeMillis();
            startMarkers.put(id, start);
        }
        long startTime = start != null ? start : System.currentTimeMillis();

        // A loadable URL skips the cache-key attempt and goes straight to the posted URL load,
        // with cacheHit false.
        if (ImageLoader.INSTANCE.isLoadable(url)) {
            queuePost(fromCache, false, startTime, url, target, placeholder, listener, counter);
            return;
        }

        ImageLoader.INSTANCE.loadWithCallback(cacheKey, target, placeholder,
                new CachedLoadCallback(counter, target, fromCache, startTime, url, placeholder, listener));
    }

    public void queuePost(boolean fromCache, boolean cacheHit,
                          long startTime, String url, ImageView target,
                          Integer placeholder, ImageLoader.LoadCallback callback, int counter) {
        // Posting defers the load until the view's message queue runs it.
        target.post(() -> loadImage(url, target, placeholder, cacheHit, counter, fromCache, startTime, callback));
    }

    private void loadImage(String url, ImageView view, Integer placeholder,
                           boolean cacheHit, int counter, boolean fromCache,
                           long startTime, ImageLoader.LoadCallback extraCallback) {
        ImageLoader.INSTANCE.loadWithCallback(url, view, placeholder,
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onFailure() {
                        // With cacheHit set a failure only counts a retry and the caller's
                        // callback is not told; otherwise it gets one more attempt through reload.
                        if (cacheHit) {
                            retryCount++;
                        } else {
                            view.post(() -> reload(url, view, placeholder, counter, fromCache, startTime, extraCallback));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Logging and timing happen only when cacheHit is false.
                        if (!cacheHit) {
                            logClear(counter, view);
                            trackElapsed(fromCache, startTime);
                        }
                        if (extraCallback != null) {
                            extraCallback.onSuccess();
                        }
                    }
                });
    }

    private void reload(String url, ImageView target, Integer placeholder, int counter,
                        boolean cacheHit, long startTime, ImageLoader.LoadCallback extraCallback) {
        ImageLoader.INSTANCE.loadWithCallback(url, target, placeholder,
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onSuccess() {
                        logClear(counter, target);
                        trackElapsed(cacheHit, startTime);
                        if (extraCallback != null) {
                            extraCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed retry is counted and passed on to the caller's callback.
                        retryCount++;
                        if (extraCallback != null) {
                            extraCallback.onFailure();
                        }
                    }
                });
    }

    public void logClear(int counter, ImageView target) {
        if (target != null) {
            // The helper reset is posted to the view with its context, and the event carries
            // counter as its string value.
            target.post(() -> TemplateDialog.helper.reset(target.getContext()));
        }
        // 26 is the mask of the parameters left at their defaults
        AnalyticsLogger.logEvent(StringDecoder.build(new byte[]{}, new byte[]{}), null, String.valueOf(counter), null, null, 26, null);
    }

    public void trackElapsed(boolean cacheHit, long start) {
        // Counts and times only when the flag is false, i.e. on an id's first request; e.g. start
        // 1000 and now 1350 add 350 ms.
        if (!cacheHit) {
            cacheHitCount++;
            loadDurations.add(System.currentTimeMillis() - start);
        }
    }

    public void logAndReset() {
        // Each counter is sent only when non-zero.
        if (requestCount > 0) AnalyticsLogger.logCount(StringDecoder.build(new byte[]{}, new byte[]{}), requestCount);
        if (cacheHitCount > 0) AnalyticsLogger.logCount(StringDecoder.build(new byte[]{}, new byte[]{}), cacheHitCount);
        if (retryCount > 0) AnalyticsLogger.logCount(StringDecoder.build(new byte[]{}, new byte[]{}), retryCount);
        long totalMs = 0;
        for (Long duration : loadDurations) {
            totalMs += duration;
        }
        // Durations are summed and cast to int; e.g. 350 and 200 send 550.
        if (totalMs > 0) AnalyticsLogger.logCount(StringDecoder.build(new byte[]{}, new byte[]{}), (int) totalMs);
        // Resets the counters and clears the markers, so the next load of any id counts as a fresh
        // request.
        requestCount = cacheHitCount = retryCount = 0;
        startMarkers.clear();
        loadDurations.clear();
    }
}
