/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight.listener;

import app.ui.core.core.widget.highlight.controller.AdSlotConfig;

/** Told when the guide is being removed (onDismiss) and once it is gone (onClosed). */
public interface AdSlotListener {
    void onDismiss(AdSlotConfig controller);

    void onClosed(AdSlotConfig controller);
}
