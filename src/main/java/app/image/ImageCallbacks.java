package app.image;

import android.graphics.Bitmap;

/** Callbacks of the image loads started through app.image.loader.ImageLoader. */
public final class ImageCallbacks {

    /** Receives the loaded bitmap, or the error text of a failed load. */
    public interface ResultListener {
        void onLoaded(Bitmap bitmap);

        void onLoadFailed(String error);
    }

    private ImageCallbacks() {
    }
}
