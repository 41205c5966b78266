/*
 * Shows a permission guide as a full-width panel at the bottom of the window, with one drawable
 * loaded into its image view. The Companion holds the entry points: launch opens the guide,
 * canDrawOverlay asks the system whether the app may draw over other apps, and
 * requestOverlayPermission opens a settings screen and then reopens the guide on top of it.
 * Callers are expected to check canDrawOverlay before requesting the permission.
 */
package com.vallarel.photo.ai.func.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPermissionGuideBinding;

import java.util.LinkedHashMap;

import app.util.codec.codec.codec.StringDecoder;
import app.image.ImageLoader;

public final class PermissionGuidActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public ActivityPermissionGuideBinding binding;

    public PermissionGuidActivity() {
        super();

        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPermissionGuideBinding.inflate(getLayoutInflater());
        // The binding must be inflated before setContentView, because the layout root comes from
        // it.
        setContentView(binding != null ? binding.getRoot() : null);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        // Show the guide as a full-width panel at the bottom of the screen
        if (attributes != null) {
            // Gravity and width are changed on the window's own attributes object.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        if (binding != null) {
            if (binding.notifyImg != null) {
                ImageLoader.INSTANCE.loadResource(R.drawable.z_, binding.notifyImg, null, null);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The guide is started only when U.actively passes for the given activity.
         */
        public static final void launch(Activity act) {
            if (U.actively(act)) {
                act.startActivity(new Intent(act, PermissionGuidActivity.class));
            }
        }

        public final boolean canDrawOverlay() {
            try {
                // Catching Throwable rather than Exception turns errors as well as exceptions into
                // false.
                return Settings.canDrawOverlays(U.getAppContext());
            } catch (final Throwable error) {
                return false;
            }
        }

        public final void requestOverlayPermission(Activity act) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + U.getAppContext().getPackageName()));
            // The settings intent uses a decoded action and a decoded URI prefix followed by the
            // app's package name. The relaunch is posted on the decor view of the activity, so it
            // runs on the main thread 500 ms later, after settings has opened.
            act.startActivity(intent);

            // Show the guide again shortly after the settings screen is opened
            act.getWindow().getDecorView().postDelayed(() -> Companion.launch(act), 500L);
        }
    }
}
