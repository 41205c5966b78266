package core.notify;

import com.melvozo.picpik.aigpt.cn.R;

/** Layouts of the update dialogs. */
public final class LayoutIds {
    /** The progress dialog (app.dialog.ProgressDialogView). */
    public static final int viewQuaternary = R.layout.update_dialog;
}
