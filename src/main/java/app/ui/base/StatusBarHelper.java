/*
 * Wraps the one ImmersionBar made for an activity in attach, the only way to get an instance. Each
 * setter records one setting on that bar; init in resetLayout applies them, so settings made after
 * resetLayout wait for its next call.
 */
package app.ui.base;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/** Sets an activity's status and navigation bars (through ImmersionBar); resetLayout applies what was set. */
public final class StatusBarHelper {

    private final ImmersionBar bar;

    private StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper attach(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public void setupStatusBar() {
        bar.transparentStatusBar();
    }

    public void setLightStatus(boolean light) {
        // true asks ImmersionBar for dark status bar text, for use over a light background.
        bar.statusBarDarkFont(light);
    }

    public void setNavColor(int colorRes) {
        bar.navigationBarColor(colorRes);
    }

    public void setFullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
    }

    public void resetLayout() {
        bar.init();
    }
}
