package app.photo.core.core.widget;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog the SD editor shows its results in. */
public class CommonDialog extends Dialog {
    public CommonDialog(Context context) {
        super(context);
    }
}
