package okhttp3.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The header image of the upgrade dialog (layout defalut_upgrade_dialog, MessageDialog). */
public class DialogImageView extends AppCompatImageView {

    public DialogImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
