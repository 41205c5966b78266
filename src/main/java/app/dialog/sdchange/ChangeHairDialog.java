/*
 * A full-screen confirm dialog whose cancel and sure buttons tell a Callback2 the choice and then
 * close it. The nested AdSlotConfig, reached through the static Companion field, keeps at most one
 * dialog in the static current field. Its show method closes any previous dialog before it builds
 * and shows a new one. The dismiss listener clears current once the dialog goes away.
 */
package app.dialog.sdchange;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import app.ui.adapter.FullScreenDialog;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdChangeHairBinding;

import kotlin.Unit;

/**
 * 更换头发弹窗
 */
public final class ChangeHairDialog extends FullScreenDialog {

    public static ChangeHairDialog current;
    public static final AdSlotConfig Companion = new AdSlotConfig();

    public DialogSdChangeHairBinding binding;
    public final Callback2 keyMain;

    public interface Callback2 {
        void onCancel();

        void onSure();
    }

    public ChangeHairDialog(Context context, Callback2 keyMain) {
        super(context, R.style.xw);
        this.keyMain = keyMain;
    }

    @Override
    public void onCreate() {
        binding = DialogSdChangeHairBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // A touch outside the dialog doesn't close it, so the callback isn't skipped that way.
        setCanceledOnTouchOutside(false);

        //取消和确定
        U.setOnClick(binding.btCancel, v -> {
            // The callback is told before the dialog is dismissed.
            keyMain.onCancel();
            U.dismissDialog(this);
            return Unit.INSTANCE;
        });
        U.setOnClick(binding.btSure, v -> {
            keyMain.onSure();
            U.dismissDialog(this);
            return Unit.INSTANCE;
        });
    }

    public static final class AdSlotConfig {

        public AdSlotConfig() {
        }

        public final void dismissCurrent() {
            Dialog current = ChangeHairDialog.current;
            if (current != null) {
                U.dismissDialog(current);
            }
        }

        public final void show(Context context, Callback2 keyMain) {
            Dialog dialog = current;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    U.dismissDialog(dialog);
                }
                // Cleared here as well, which also covers an old dialog that wasn't showing and so
                // wasn't dismissed above.
                current = null;
            }
            ChangeHairDialog adDialog = new ChangeHairDialog(context, keyMain);
            adDialog.setOnDismissListener(dialogInterface -> current = null);
            current = adDialog;
            dialog = current;
            if (dialog != null) {
                U.showDialog(dialog);
            }
        }
    }
}
