package app.photo.core.core;

import android.content.Intent;

import com.common.utils.U;

/**
 * Opens another screen of the app by name. The hand-draw screen is not part of this tree: no
 * activity answers its action, so opening it does nothing.
 */
public final class PageLauncher {
    public static final Companion Companion = new Companion();

    public enum Page {
        HAND_DRAW
    }

    public static final class Companion {
        public void open(Page page, boolean clearTop) {
            Intent intent = new Intent(U.appContext().getPackageName() + ".page." + page.name())
                    .setPackage(U.appContext().getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (intent.resolveActivity(U.appContext().getPackageManager()) != null) {
                U.appContext().startActivity(intent);
            }
        }
    }
}
