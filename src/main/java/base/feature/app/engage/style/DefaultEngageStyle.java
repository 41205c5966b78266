package base.feature.app.engage.style;

import base.engage.EngageStyle;

/** The plain reminder style: whether it is shown full screen and whether it may be dismissed. */
public final class DefaultEngageStyle implements EngageStyle {

    public final boolean fullScreen;
    public final boolean cancelable;

    public DefaultEngageStyle(boolean fullScreen, boolean cancelable) {
        this.fullScreen = fullScreen;
        this.cancelable = cancelable;
    }
}
