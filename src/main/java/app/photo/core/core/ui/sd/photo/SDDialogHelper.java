/*
 * Builds a CommonDialog holding a single ImageView, shows it, and loads the first image of an SD
 * result into it with Glide. The shared instance is reached through Companion.getInstance().
 */
package app.photo.core.core.ui.sd.photo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.photo.core.core.model.SDResult;
import app.photo.core.core.type.DialogType;
import app.photo.core.core.widget.CommonDialog;

/** Shows what an SD generation made. */
public final class SDDialogHelper {
    public static final Companion Companion = new Companion();
    private static final SDDialogHelper instance = new SDDialogHelper();

    public static final class Companion {
        public SDDialogHelper getInstance() {
            return instance;
        }
    }

    public CommonDialog showResultDialog(Context context, DialogType type, SDResult result) {
        CommonDialog dialog = new CommonDialog(context);
        ImageView image = new ImageView(context);
        // Adjusting view bounds lets the ImageView resize to keep the loaded picture's aspect
        // ratio.
        image.setAdjustViewBounds(true);
        dialog.setContentView(image);
        // With an empty image list the dialog still opens with a blank view; when there are
        // several images, only the first is shown.
        if (!result.getImages().isEmpty()) {
            Glide.with(context).load(result.getImages().get(0)).into(image);
        }
        dialog.show();
        return dialog;
    }
}
