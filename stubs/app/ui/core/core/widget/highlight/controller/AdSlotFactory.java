/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ui.core.core.widget.highlight.DialogBuilder;
import app.ui.core.core.widget.highlight.listener.AdSlotListener;

/** Builds a guide over an anchor view (the activity's content when none is given) and shows it. */
public final class AdSlotFactory {
    final Activity activity;
    String label;
    boolean cancelable;
    DialogBuilder builder;
    ViewGroup anchor;
    AdSlotListener listener;

    public AdSlotFactory(Activity activity) {
        this.activity = activity;
    }

    public AdSlotFactory setAnimation(String label) {
        this.label = label;
        return this;
    }

    public AdSlotFactory setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AdSlotFactory setBuilder(DialogBuilder builder) {
        this.builder = builder;
        return this;
    }

    public AdSlotFactory setAnchor(View anchor) {
        this.anchor = anchor instanceof ViewGroup ? (ViewGroup) anchor : null;
        return this;
    }

    public AdSlotFactory setListener(AdSlotListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the guide and shows it over the anchor. */
    public AdSlotConfig build() {
        ViewGroup parent = anchor != null ? anchor : (ViewGroup) activity.findViewById(android.R.id.content);
        AdSlotConfig controller = new AdSlotConfig(parent, builder, listener);
        controller.show();
        return controller;
    }
}
