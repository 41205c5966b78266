package app.notify;

import com.melvozo.picpik.aigpt.cn.R;

/** Colours of the update dialogs. */
public final class ColorResources {
    /** Text colour of a dialog's important button. */
    public static final int accentColor = R.color.update_accent;
}
