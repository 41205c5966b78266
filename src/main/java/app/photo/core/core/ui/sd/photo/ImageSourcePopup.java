/*
 * Shows a two-item list dialog and writes the chosen image source into the shared SD editor
 * model's selected index, where observers of that LiveData react to it. Only one popup is kept at
 * a time, because show first closes any earlier one.
 */
package app.photo.core.core.ui.sd.photo;

import android.app.AlertDialog;
import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

import app.photo.core.core.ui.sd.viewmodel.SDEditViewModel;

/** Asks where the SD editor's source picture comes from: painted from a photo, or hand drawn. */
public final class ImageSourcePopup {
    public static final ImageSourcePopup INSTANCE = new ImageSourcePopup();

    private AlertDialog dialog;

    public void show(Context context) {
        // Closing the previous popup first keeps the field pointing at the dialog that is actually
        // on screen.
        dismiss();
        SDEditViewModel model = SDEditViewModel.Companion.getInstance();
        // Item 0 maps to PAINT_COLOR_INDEX (1) and item 1 to HAND_DRAW_INDEX (2), so ADD_INDEX is
        // never set from this popup.
        dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{context.getString(R.string.sd_image_source_paint),
                        context.getString(R.string.sd_image_source_hand_draw)}, (d, which) ->
                        model.getSelectedIndex().setValue(which == 0 ? model.getPaintColorIndex() : model.getHandDrawIndex()))
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
