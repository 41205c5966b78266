/*
 * Logs an analytics event once per grid position when a template item becomes fully visible in a
 * RecyclerView laid out by a StaggeredGridLayoutManager. bind stores the view and adapter and adds
 * a scroll listener. Each scroll-state change cancels any pending check, and reaching idle posts a
 * new one delayed two seconds on the main-thread handler. refresh posts the same delayed check
 * using the stored fields, and reset forgets which positions were already logged.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.utils.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.adapter.ItemListeners;
import app.analytics.log.AnalyticsLogger;
import app.model2.TemplateVideoInfo;
import app.cache8.ScreenSize;
import app.util.codec.codec.codec.StringDecoder;

public final class ExposureTracker {

    /**
     * Maps each logged adapter position to its template id; a position present here is not logged
     * again until reset.
     */
    public final HashMap<Integer, Integer> exposedPositions = new HashMap<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tags every posted check so cancelCheck can remove all pending ones without touching other
     * messages on the main looper.
     */
    public final int MSG_CHECK = 102020;
    public final long delayMillis = 2000;
    public RecyclerView recyclerView;
    public ItemListeners<TemplateVideoInfo> adapter;

    public ExposureTracker() {
        // The decoded value is not used
        StringDecoder.decode(new byte[]{-37, -112, -18, -102, -22, -84, -16, -112, -17}, new byte[]{-104, -1});
    }

    public void checkExposure(@NonNull RecyclerView recyclerView, @NonNull ItemListeners<TemplateVideoInfo> adapter) {
        // Any exception during the scan is swallowed, so a failed check logs nothing.
        try {
            if (adapter.isEmpty()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Only index 0 of each array is read, so the scan runs from the first span's first
                // visible position to its last.
                int[] first = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                List<Integer> positions = new ArrayList<>();

                int screenWidth = ScreenSize.INSTANCE.getScreenWidth(recyclerView.getContext());
                // With a width of 1080 and a U.dpToPx(50) result of 150 the limit is 930, and a
                // child whose top y in the window exceeds 930 is skipped.
                int firstVisibleLeft = screenWidth - U.dpToPx(50);
                for (int i = first[0]; i <= last[0]; i++) {
                    View child = ((StaggeredGridLayoutManager) layoutManager).findViewByPosition(i);
                    if (child != null) {
                        // 必须子项完全可见
                        Rect globalVisibleRect = new Rect();
                        // Returns false when no part of the child is on screen.
                        if (child.getGlobalVisibleRect(globalVisibleRect)) {
                            int height = child.getHeight();
                            int visibleHeight = globalVisibleRect.bottom - globalVisibleRect.top;
                            // Requires the visible height to equal the full height, meaning no
                            // part is clipped vertically.
                            if (visibleHeight >= height) {
                                int[] location2 = new int[2];
                                child.getLocationInWindow(location2);
                                if (location2[1] <= firstVisibleLeft) {
                                    positions.add(i);
                                }

                            }
                        }
                    }
                }
                for (int position : positions) {
                    if (!exposedPositions.containsKey(position)) {
                        TemplateVideoInfo videoInfo = adapter.getItem(position);
                        // When the item is null or its cover has not shown, the position stays
                        // unrecorded and a later check can still log it.
                        if (videoInfo != null && videoInfo.isCoverShowSuccess()) {
                            int templateId = videoInfo.getTemplateId();
                            exposedPositions.put(position, templateId);
                            logExposure(templateId);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Receives the template id from checkExposure despite the parameter name, and sends it as text
     * in the event's third argument.
     */
    public void logExposure(int position) {
        // 26: bitmask of the parameters left at their defaults
        AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{-20, -103, -14, -116, -28, -118, -15, -108, -32, -116, -28, -89, -30, -105, -9, -99, -13, -89, -14, -112, -18, -113}, new byte[]{-127, -8}), null, String.valueOf(position), null, null, 26, null);
    }

    public void refresh() {
        RecyclerView view = recyclerView;
        ItemListeners<TemplateVideoInfo> currentAdapter = adapter;
        if (view != null && currentAdapter != null) {
            // Earlier pending checks are not cancelled here; a repeated check is harmless because
            // recorded positions are skipped.
            postCheck(() -> checkExposure(view, currentAdapter));
        }
    }

    public void cancelCheck() {
        try {
            handler.removeMessages(MSG_CHECK);
        } catch (Throwable ignored) {
        }
    }

    public void bind(RecyclerView rv, ItemListeners<TemplateVideoInfo> adapter) {
        this.recyclerView = rv;
        this.adapter = adapter;

        if (rv != null) {
            // The listener uses the callback's RecyclerView and the adapter passed to bind, not
            // the fields, so later field changes do not reach it.
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Cancelling on every state change restarts the two-second wait, so a check
                    // runs only after scrolling stays idle that long.
                    cancelCheck();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        postCheck(() -> checkExposure(recyclerView, adapter));
                    }
                }
            });

        }
    }

    public void postCheck(Runnable runnable) {
        try {
            // Setting what lets removeMessages(MSG_CHECK) find this message before it runs the
            // Runnable.
            Message message = Message.obtain(handler, runnable);
            message.what = MSG_CHECK;
            handler.sendMessageDelayed(message, delayMillis);
        } catch (Throwable ignored) {
        }
    }

    public void reset() {
        exposedPositions.clear();
    }
}
