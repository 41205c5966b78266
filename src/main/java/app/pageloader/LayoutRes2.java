/*
 * Layout ids of the dialogs, held as constants; the private constructor stops instances from being
 * made.
 */
package app.pageloader;

import com.melvozo.picpik.aigpt.cn.R;

/** Layouts of the app/photo/dialog dialogs. */
public final class LayoutRes2 {
    /**
     * LAYOUT is the centred dialog's layout; the other three are named after their layout files.
     */
    public static final int LAYOUT = R.layout.dialog_centered;
    public static final int dialogChoice = R.layout.dialog_choice;
    public static final int dialogConfirm = R.layout.dialog_confirm;
    public static final int dialogImage = R.layout.dialog_image;

    private LayoutRes2() {
    }
}
