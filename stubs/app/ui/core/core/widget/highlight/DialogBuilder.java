/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.core.core.widget.highlight.controller.AdSlotConfig;

/** One guide page: the targets to highlight and the layout shown over them. */
public final class DialogBuilder {

    public interface OnShowListener {
        void onShow(View layoutView, AdSlotConfig controller);
    }

    public static final class Target {
        public final View view;
        public final Highlight.Type type;
        public final int round;
        public final int padding;

        Target(View view, Highlight.Type type, int round, int padding) {
            this.view = view;
            this.type = type;
            this.round = round;
            this.padding = padding;
        }
    }

    public final List<Target> targets = new ArrayList<>();
    public boolean cancelable;
    public int layoutId;
    public OnShowListener onShowListener;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder addTarget(View view, Highlight.Type type, int round, int padding, StepInfo info) {
        targets.add(new Target(view, type, round, padding));
        return this;
    }

    public DialogBuilder setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogBuilder setOnShowListener(OnShowListener listener) {
        this.onShowListener = listener;
        return this;
    }
}
