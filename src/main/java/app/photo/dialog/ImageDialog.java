/*
 * Shows a centered popup dialog holding a placeholder drawable loaded through ImageLoader. It is
 * set up fully in its constructor.
 */
package app.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import app.image.ImageLoader;
import app.photo.pageloader.pageloader.Drawables;
import app.pageloader.LayoutRes2;
import app.pageloader.ResourceIds;
import app.pageloader.Styles;

public class ImageDialog extends Dialog{

    public ImageDialog(Context context) {
        super(context, Styles.dialogTheme);
        setContentView(LayoutRes2.dialogImage);
        applyWindowLayout();
        // The content view is set first, because loadImage looks up the image view inside it.
        loadImage();
        // The back button closes the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public final void loadImage() {
        ImageView image = findViewById(ResourceIds.image);
        ImageLoader.INSTANCE.loadResource(Drawables.placeholder, image, null, null);
    }

    public final void applyWindowLayout() {
        // This uses the same wrap-content, centered popup layout as ConfirmDialog.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(Styles.animPopup);
        getWindow().setAttributes(wmlp);
    }
}
