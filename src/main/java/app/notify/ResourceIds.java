package app.notify;

import com.melvozo.picpik.aigpt.cn.R;

/** Strings of the update dialogs' second button. */
public final class ResourceIds {
    /** The banner dialog's button that sends the app to the background. */
    public static final int positiveButtonId = R.string.update_background;
    /** The alert dialog's button of a forced update. */
    public static final int negativeLabel = R.string.update_later;
}
