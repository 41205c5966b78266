/*
 * Dialog that shows the LayoutRes2 layout in a centered, content-sized window with the Styles
 * theme and window animation; the back key cancels it but touches outside do not.
 */
package app.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.pageloader.LayoutRes2;
import app.pageloader.Styles;

public class CenteredDialog extends Dialog {

    public CenteredDialog(Context context) {
        super(context, Styles.THEME);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.LAYOUT);
        setupWindow();
    }

    public final void setupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(Styles.WINDOW_ANIMATION);
        // Edits made on the attributes object are applied only once they are passed back here.
        getWindow().setAttributes(params);
    }
}
