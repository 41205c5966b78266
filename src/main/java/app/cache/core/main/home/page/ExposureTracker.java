/*
 * Logs a template_exposure event for each template id the first time its item is on screen while
 * the page is resumed. attach registers a scroll listener that checks the visible children each
 * time scrolling stops, and resume schedules the same check. pause stops reporting, and reset
 * forgets the ids already logged.
 */
package app.cache.core.main.home.page;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import app.cache.model2.Tracker;
import app.model2.TemplateVideoInfo;
import app.ui.adapter.ItemListeners;

/**
 * Reports each template the user gets to see in a list once (until reset): when the list comes to rest and
 * when the page is shown again.
 */
public final class ExposureTracker {

    static final String EVENT_EXPOSURE = "template_exposure";

    private RecyclerView recyclerView;
    private ItemListeners<TemplateVideoInfo> adapter;
    private boolean resumed;
    /**
     * Template ids already logged; when add returns false, the repeat is skipped.
     */
    private final Set<Integer> reported = new HashSet<>();

    public void attach(RecyclerView recyclerView, ItemListeners<TemplateVideoInfo> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisible();
                }
            }
        });
    }

    public void pause() {
        resumed = false;
    }

    public void resume() {
        resumed = true;
        if (recyclerView != null) {
            // Posted, so the check runs on a later main-loop pass rather than inside resume.
            recyclerView.post(this::reportVisible);
        }
    }

    public void reset() {
        reported.clear();
    }

    void reportVisible() {
        // If scrolling stops while the page is paused, nothing is reported until the next resume.
        if (!resumed || recyclerView == null) return;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Children without an adapter position are skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            TemplateVideoInfo item = adapter.getItem(position);
            if (item != null && reported.add(item.getTemplateId())) {
                Tracker.logEvent(EVENT_EXPOSURE, null, String.valueOf(item.getTemplateId()));
            }
        }
    }
}
