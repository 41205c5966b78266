/*
 * Walks an activity's view tree depth first, starting at its window's decor view, and calls
 * release on every VideoPlayerView it reaches. One eagerly created instance serves all callers.
 */
package app.core.data.source.media;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallarel.photo.ai.template.widget.VideoPlayerView;

/** When a screen goes away, the video players it shows hand their players back to the pool. */
public final class ReleaseManager {

    private static final ReleaseManager instance = new ReleaseManager();

    public static ReleaseManager getInstance() {
        return instance;
    }

    public void release(Activity activity) {
        releaseIn(activity.getWindow().getDecorView());
    }

    private void releaseIn(View view) {
        // A player view is released but not searched further, so no views nested inside it are
        // visited.
        if (view instanceof VideoPlayerView) {
            ((VideoPlayerView) view).release();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseIn(group.getChildAt(i));
            }
        }
    }
}
