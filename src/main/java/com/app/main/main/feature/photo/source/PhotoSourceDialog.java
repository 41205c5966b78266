/*
 * Shows a list dialog with a camera entry and an album entry, or only the album entry, and passes
 * the choice to onPick as a boolean; showDefault clears arguments by mask and forwards to show,
 * which builds, shows and returns the dialog.
 */
package com.app.main.main.feature.photo.source;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks where a photo comes from; onPick gets true for the camera, false for the album. */
public final class PhotoSourceDialog {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public static void showDefault(Companion companion, Activity activity, boolean withCamera, String title,
                                       String album, Function1<? super Boolean, Unit> onPick, int mask, Object marker) {
            // Mask bit 4 nulls the title and bit 8 nulls the album text, so with mask 12 the
            // dialog has no title and the album entry uses the resource string.
            companion.show(activity, withCamera, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : album, onPick);
        }

        public AlertDialog show(Activity activity, boolean withCamera, String title, String album,
                                Function1<? super Boolean, Unit> onPick) {
            String albumText = album != null ? album : activity.getString(R.string.source_album);
            CharSequence[] items = withCamera
                    ? new CharSequence[]{activity.getString(R.string.source_camera), albumText}
                    : new CharSequence[]{albumText};
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setItems(items, (d, which) -> onPick.invoke(withCamera && which == 0))
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
