package core.notify;

/** Drawables of the update dialogs. */
public final class DrawableIds {
    /** Window background of the progress dialog. */
    public static final int transparentDrawable = android.R.color.transparent;
}
