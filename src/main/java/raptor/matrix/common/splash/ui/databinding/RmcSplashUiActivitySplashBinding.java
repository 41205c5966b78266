/*
 * Typed view binding for the splash screen layout, holding its RelativeLayout root, app name text,
 * icon image and QMUI progress bar. Both inflate methods inflate the layout resource named in
 * StyleIds and hand the root to bind. bind looks up the three children by their SplashIds in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. getRoot
 * returns the root given at construction.
 */
package raptor.matrix.common.splash.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.ui.base.styleids.splash.SplashIds;
import app.core.core.module.core.StyleIds;

import app.util.codec.codec.codec.StringDecoder;

public final class RmcSplashUiActivitySplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final QMUIProgressBar progressbar;

    public RmcSplashUiActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameText, @NonNull ImageView iconImage, @NonNull QMUIProgressBar progressbar) {
        this.rootView = rootView;
        this.appNameText = appNameText;
        this.iconImage = iconImage;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RmcSplashUiActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent can still supply layout params, then adds the view
        // manually; attachToParent with a null parent fails at addView.
        View root = inflater.inflate(StyleIds.activitySplash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RmcSplashUiActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcSplashUiActivitySplashBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // child that was not found.
        int id = SplashIds.appNameText;
        TextView appNameText = view.findViewById(id);
        if (appNameText != null) {
            id = SplashIds.iconImage;
            ImageView iconImage = view.findViewById(id);
            if (iconImage != null) {
                id = SplashIds.progressbar;
                QMUIProgressBar progressbar = view.findViewById(id);
                if (progressbar != null) {
                    // The bound view itself must be a RelativeLayout, otherwise this cast throws.
                    return new RmcSplashUiActivitySplashBinding((RelativeLayout) view, appNameText, iconImage, progressbar);
                }

            }
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-10, -4}).concat(missingId));
    }
}
