/*
 * Re-exports the splash UI layout's view ids from its R class as constants, so this package can
 * refer to them directly.
 */
package app.ui.base.styleids.splash;

import raptor.matrix.common.splash.ui.R;

public final class SplashIds {
    public static final int splashId = R.id.splash;
    public static final int splashRootId = R.id.splashRoot;
    public static final int splashIconId = R.id.splashIcon;
    public static final int appNameText = R.id.appNameText;
    public static final int iconImage = R.id.iconImage;
    public static final int progressbar = R.id.progressbar;
}
