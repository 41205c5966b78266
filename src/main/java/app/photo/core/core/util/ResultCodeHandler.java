package app.photo.core.core.util;

import android.content.Context;
import android.widget.Toast;

import com.melvozo.picpik.aigpt.cn.R;

/** Tells the user why a request failed: no network (code <= 0) or the server's refusal. */
public final class ResultCodeHandler {
    public static final Companion Companion = new Companion();

    public enum Scene {
        SD_EDIT
    }

    public static final class Companion {
        public void handle(Context context, Integer code, Scene scene) {
            if (code == null) return;
            Toast.makeText(context, context.getString(code <= 0 ? R.string.n9 : R.string.h), Toast.LENGTH_SHORT).show();
        }
    }
}
