package app.ui.common.support;

import android.app.Dialog;

/**
 * Follows a dialog while it is showing: attached on start, detached on stop.
 */
public interface DialogLifecycleObserver {

    void attach(Dialog dialog);

    void detach(Dialog dialog);
}
