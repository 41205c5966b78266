/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight;

import android.app.Activity;

import app.ui.core.core.widget.highlight.controller.AdSlotFactory;

public final class GuideFactory {
    private GuideFactory() {
    }

    public static AdSlotFactory create(Activity activity) {
        return new AdSlotFactory(activity);
    }
}
