/*
 * An immutable holder. The constructor stores the six values as given and each getter returns its
 * field. There are no defaults or checks, so any value may be null, the Integer ids included.
 */
package app.cache8;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What CommonDialogFragment shows: title, primary and cancel texts (string ids), an optional content view and the two button actions. */
public final class CaptureConfig {
    /**
     * These are boxed Integer rather than int, so each text id can be null.
     */
    public final Integer titleRes;
    public final Integer primaryRes;
    public final Integer cancelRes;
    /**
     * This holds a factory that is invoked to build the view, not a built view. This class never
     * calls it or the two click actions.
     */
    public final Function0<View> customView;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onCancelClick;

    public CaptureConfig(Integer titleRes, Integer primaryRes, Integer cancelRes, Function0<View> customView,
                         Function0<Unit> onPrimaryClick, Function0<Unit> onCancelClick) {
        this.titleRes = titleRes;
        this.primaryRes = primaryRes;
        this.cancelRes = cancelRes;
        this.customView = customView;
        this.onPrimaryClick = onPrimaryClick;
        this.onCancelClick = onCancelClick;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }

    public final Integer getPrimaryRes() {
        return primaryRes;
    }

    public final Integer getCancelRes() {
        return cancelRes;
    }

    public final Function0<View> getCustomView() {
        return customView;
    }

    public final Function0<Unit> getOnPrimaryClick() {
        return onPrimaryClick;
    }

    public final Function0<Unit> getOnCancelClick() {
        return onCancelClick;
    }
}
