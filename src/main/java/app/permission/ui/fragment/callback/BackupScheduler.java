/*
 * Contract for a boolean decision about scheduling, made from a context, a media item, the
 * selector config and a request code.
 */
package app.permission.ui.fragment.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

public interface BackupScheduler {
    /**
     * The item parameter is marked nullable, so an implementation has to handle a missing media
     * item.
     */
    boolean schedule(Context context, @Nullable LocalMedia item,
                     SelectorConfig listener, int requestCode);
}
