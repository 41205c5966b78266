/*
 * A RecyclerView view holder built around an AdSlotConfig: it uses that config's root view as the
 * item view and hands binding, enabled and selected state, position lookups and event tracking
 * straight to the config.
 */
package app.core.data.source.media;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.model2.TemplateVideoInfo;
import app.core.data.source.media.view.AdSlotConfig;

public final class Logger2 extends RecyclerView.ViewHolder {
    public final AdSlotConfig slotConfig;

    public Logger2(AdSlotConfig ActionData) {
        // Java requires the super call to come first, so the root comes from the constructor
        // argument rather than the field.
        super(ActionData.getRoot());
        this.slotConfig = ActionData;
    }

    public final void bind(TemplateVideoInfo info, int index) {
        slotConfig.bind(info, index);
    }

    public final void setEnabled(boolean enabled) {
        slotConfig.setEnabled(enabled);
    }

    public final void trackEvent(String category, String action, int level) {
        // Tracking is skipped silently when either category or action is null or empty, so the
        // config only ever sees non-empty strings for both.
        if (category == null || category.length() == 0) return;
        if (action == null || action.length() == 0) return;
        // Failures are wrapped instead of being propagated to the caller.
        try {
            Result.Companion saved = Result.Companion;
            // Any Throwable from the config, including an Error, is caught here and not rethrown.
            slotConfig.trackEvent(category, action, level);
            Object result = Unit.INSTANCE; // Result.success: the value itself
        } catch (Throwable e) {
            Result.Companion saved = Result.Companion;
            Object result = ResultKt.createFailure(e);
        }
    }

    public final int getPosition() {
        return slotConfig.getPosition();
    }

    public final AdSlotConfig getSlotConfig() {
        return slotConfig;
    }

    public final void setSelected(boolean selected) {
        slotConfig.setSelected(selected);
    }
}
