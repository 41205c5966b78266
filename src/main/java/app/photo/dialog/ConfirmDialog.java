/*
 * Shows a centered dialog with a title, a message, and cancel and confirm buttons. Both buttons
 * dismiss it, and only confirm then calls ConfirmListener.onConfirm. createAndShow builds the
 * dialog and shows it through U.showDialog, then returns it so a listener can be attached.
 */
package app.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.common.utils.U;

import app.pageloader.LayoutRes2;
import app.pageloader.ResourceIds;
import app.pageloader.Styles;

public class ConfirmDialog extends Dialog implements View.OnClickListener{

    /**
     * May be set after the dialog is shown, since it is read only when confirm is pressed. If it
     * is null, confirm just dismisses.
     */
    public ConfirmListener listener;

    public ConfirmDialog(Context context, String title, String message) {
        super(context, Styles.dialogTheme);
        setContentView(LayoutRes2.dialogConfirm);
        Button btnCancel = findViewById(ResourceIds.btnCancel);
        Button btnConfirm = findViewById(ResourceIds.btnConfirm);
        TextView tvTitle = findViewById(ResourceIds.tvTitle);
        TextView tvMessage = findViewById(ResourceIds.tvMessage);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // getWindow is available once the Dialog is constructed, so the layout can be applied
        // before showing.
        applyWindowLayout();
    }

    public static ConfirmDialog createAndShow(Context context, String title, String message) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message);
        U.showDialog(dialog);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.btnCancel) {
            dismiss();
        } else if (id == ResourceIds.btnConfirm) {
            // The dialog is dismissed first, so onConfirm runs after the dialog has begun closing.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public final void applyWindowLayout() {
        // Both dimensions wrap the content and the dialog is centered. Writing the params back
        // with setAttributes makes the changes take effect.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(Styles.animPopup);
        getWindow().setAttributes(wmlp);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
