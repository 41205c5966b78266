package app.photo.pageloader.pageloader;

import com.melvozo.picpik.aigpt.cn.R;

/** Drawables of the app/photo dialogs. */
public final class Drawables {
    /** The loading image ImageDialog shows. */
    public static final int placeholder = R.drawable.loading_dot;

    private Drawables() {
    }
}
