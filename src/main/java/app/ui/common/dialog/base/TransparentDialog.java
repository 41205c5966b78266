package app.ui.common.dialog.base;

import android.app.Activity;

import com.melvozo.picpik.aigpt.cn.R;

import app.ui.common.widget.dialog.LifecycleAwareDialog;

/**
 * Dialog shown over an activity, without title, on a transparent window (R.style.xw).
 */
public class TransparentDialog extends LifecycleAwareDialog {

    public final Activity activity;

    public TransparentDialog(Activity activity) {
        super(activity, R.style.xw);
        this.activity = activity;
    }
}
