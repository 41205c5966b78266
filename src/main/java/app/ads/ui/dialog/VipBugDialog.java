package app.ads.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.lazyprofit.databinding.CmVipPayLoadingDialogLayoutBinding;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ads.ui.model.ActionData;
import app.iap.bridge.MainThreadDispatcher;

/**
 * The VIP goods page's native side: answers the page's custom actions (close, reload, the page's show result) and
 * shows the pay loading dialog while the page runs a purchase (the purchase itself goes through the IAP plugin).
 * The action names and the data keys (success, type) are guesses: no file shows the page's script.
 */
public final class VipBugDialog {

    public static final String ACTION_CLOSE = "close";
    public static final String ACTION_RELOAD = "reload";
    public static final String ACTION_PAGE_RESULT = "pageResult";
    public static final String ACTION_PAY_START = "payStart";
    public static final String ACTION_PAY_END = "payEnd";

    public final FragmentActivity activity;
    public final ActionData actionData;
    public Dialog dialog;
    public String bugType;
    public String bugId = "";

    public VipBugDialog(FragmentActivity activity, ActionData actionData) {
        this.activity = activity;
        this.actionData = actionData;
    }

    /** The goods type of the purchase the page started last. */
    public final String getBugType() {
        return bugType;
    }

    /** The pay loading dialog, once a purchase was started. */
    public final Dialog getDialog() {
        return dialog;
    }

    public final void setup(JSBuilder builder, String bugId, Function0<Unit> onClose, Function0<Unit> reload,
                            Function1<Boolean, Unit> onResult) {
        this.bugId = bugId;
        builder.addCustomActionListener((action, data, callbackContext) -> {
            MainThreadDispatcher.INSTANCE.post(() -> handle(action, data, onClose, reload, onResult));
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, ""));
            return "";
        });
    }

    public final void handle(String action, JSONObject data, Function0<Unit> onClose, Function0<Unit> reload,
                             Function1<Boolean, Unit> onResult) {
        if (ACTION_CLOSE.equals(action)) {
            if (onClose != null) {
                onClose.invoke();
            }
        } else if (ACTION_RELOAD.equals(action)) {
            reload.invoke();
        } else if (ACTION_PAGE_RESULT.equals(action)) {
            onResult.invoke(data.optBoolean("success"));
        } else if (ACTION_PAY_START.equals(action)) {
            bugType = data.optString("type");
            showPayLoading();
        } else if (ACTION_PAY_END.equals(action)) {
            dismiss();
        }
    }

    public final void showPayLoading() {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(CmVipPayLoadingDialogLayoutBinding.inflate(activity.getLayoutInflater()).getRoot());
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialog.show();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
