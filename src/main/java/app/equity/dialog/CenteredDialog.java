/*
 * Shows a small dialog with the cm_vip_loading_dialog_layout content, centered and sized to wrap
 * that content, which neither touch nor back key can close.
 */
package app.equity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.ads.ui.banner.LayoutIds;
import app.ui.common.dialog.base.TransparentDialog;

public final class CenteredDialog extends TransparentDialog {

    public CenteredDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cm_vip_loading_dialog_layout);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        Window window2 = getWindow();
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window shrinks to the layout's
        // size; each getWindow result is null-checked before use.
        WindowManager.LayoutParams layoutParams = window2 != null ? window2.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.width = -2;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }

        Window window3 = getWindow();
        if (window3 != null) {
            // Writing the params back applies the width and height changes to the window.
            window3.setAttributes(layoutParams);
        }

        // Outside touches and cancel requests are ignored, so the dialog stays up until code
        // dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Left empty so the back key cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }
}
