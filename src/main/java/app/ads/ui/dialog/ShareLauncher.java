package app.ads.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ads.ui.model.ActionData;

/**
 * The VIP goods page that is on screen: its page id, goods type and its close and reload actions, set each time the
 * page resumes and cleared when it is destroyed.
 */
public final class ShareLauncher {

    public static final Companion Companion = new Companion();

    public static ShareLauncher current;

    public final FragmentActivity activity;
    public final ActionData actionData;
    public String bugId = "";
    public String bugType = "";
    public Function0<Unit> onClose;
    public Function0<Unit> reload;

    public ShareLauncher(FragmentActivity activity, ActionData actionData) {
        this.activity = activity;
        this.actionData = actionData;
    }

    public final void setup(String bugId, String bugType, Function0<Unit> onClose, Function0<Unit> reload) {
        this.bugId = bugId;
        this.bugType = bugType;
        this.onClose = onClose;
        this.reload = reload;
        current = this;
    }

    public static final class Companion {

        public final void clear() {
            current = null;
        }
    }
}
