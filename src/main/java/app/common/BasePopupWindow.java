package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup over an activity: inflates getLayoutId(), then lets the subclass find its views and set
 * its listeners. Touches outside close it.
 */
public abstract class BasePopupWindow extends PopupWindow {

    public final Activity activity;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View content = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);
        setContentView(content);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViews(content);
        setupListeners();
    }

    public abstract int getLayoutId();

    public abstract void bindViews(View contentView);

    public abstract void setupListeners();
}
