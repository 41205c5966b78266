package app.cache.model2.ScaleTabView;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The template loading dialogs of the screens. A dialog stands until the first template picture of its screen has
 * loaded; the image loader (app.cache.model2.NotifyGuideDialog.StringDecoder.TrackedImageLoader) then resets the screen through
 * {@link #helper}.
 */
public final class TemplateDialog extends Dialog {

    public static final Helper helper = new Helper();

    public TemplateDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        if (!helper.shown.contains(this)) helper.shown.add(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        helper.shown.remove(this);
    }

    public static final class Helper {
        final List<TemplateDialog> shown = new ArrayList<>();

        /** Dismisses the template dialogs shown on [context]. */
        public void reset(Context context) {
            for (Iterator<TemplateDialog> it = shown.iterator(); it.hasNext(); ) {
                TemplateDialog dialog = it.next();
                if (dialog.getContext() == context || dialog.getOwnerActivity() == context) {
                    it.remove();
                    if (dialog.isShowing()) dialog.dismiss();
                }
            }
        }
    }
}
