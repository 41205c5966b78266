package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.melvozo.picpik.aigpt.cn.R;

import app.ui.common.widget.dialog.LifecycleAwareDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Dialog whose window fills the screen. Subclasses build their content in onCreate().
 */
public abstract class FullScreenDialog extends LifecycleAwareDialog {

    public FullScreenDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        setCancelable(cancelable);
    }

    public FullScreenDialog(Context context, int themeResId) {
        this(context, themeResId, false);
    }

    /**
     * Bit 1 of mask: the theme was left out (R.style.xw); bit 2: cancelable was left out (false).
     */
    public FullScreenDialog(Context context, int themeResId, boolean cancelable, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? R.style.xw : themeResId, (mask & 4) != 0 ? false : cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        onCreate();
    }

    public void onCreate() {
    }
}
