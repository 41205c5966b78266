package app.codec3;

import com.melvozo.picpik.aigpt.cn.R;

/**
 * View ids the video screens look up: the feed's vertical pager (layout de) and the mute icon
 * (layout we).
 */
public final class DialogViewIds {

    public static final int viewPager = R.id.a3z;
    public static final int messageView = R.id.video_mute_icon;

    private DialogViewIds() {
    }
}
