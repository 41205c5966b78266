/*
 * Shows a full-screen dialog with a cancel button and a retake button, and keeps at most one live
 * instance in the static instance field. Companion.show builds the dialog only when no instance is
 * stored, registers a dismiss listener that clears the field, then shows whatever instance is
 * stored. Cancel only dismisses. Retake runs the Callback2 given at construction and then
 * dismisses, and that dismissal clears instance so a later show() starts fresh.
 */
package app.cache.model2.NotifyGuideDialog.dialog.task.cache;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdMakingErrorBinding;

import app.ui.adapter.FullScreenDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdMakingErrorDialog extends FullScreenDialog {
    /**
     * Action run by the retake button. It is fixed at construction, so a later show() call with
     * another callback does not replace it while this dialog is stored.
     */
    public final SdMakingErrorDialog.Callback2 keyMain;
    public DialogSdMakingErrorBinding binding;
    /**
     * Stays set from show() until the dismiss listener clears it, and while it is set show()
     * reuses it.
     */
    public static SdMakingErrorDialog instance;
    public static final SdMakingErrorDialog.Companion Companion = new SdMakingErrorDialog.Companion(null);

    public SdMakingErrorDialog(Context context, SdMakingErrorDialog.Callback2 callback) {
        super(context, 0, false, 6, null);
        this.keyMain = callback;
    }

    public static final void setInstance(SdMakingErrorDialog dialog) {
        instance = dialog;
    }

    public static final SdMakingErrorDialog.Callback2 getKeyMain(SdMakingErrorDialog dialog) {
        return dialog.keyMain;
    }

    public static final SdMakingErrorDialog getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogSdMakingErrorBinding inflated = DialogSdMakingErrorBinding.inflate(LayoutInflater.from(this.getContext()));
        this.binding = inflated;

        this.setContentView(inflated.getRoot());
        DialogSdMakingErrorBinding current = this.binding;

        U.setOnClick(current.btCancel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                U.dismissDialog(SdMakingErrorDialog.this);
                return Unit.INSTANCE;
            }
        });

        // The callback runs before the dismissal, so during it instance still points to this
        // dialog.
        U.setOnClick(current.btRetake, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                SdMakingErrorDialog.getKeyMain(SdMakingErrorDialog.this).invoke();
                U.dismissDialog(SdMakingErrorDialog.this);
                return Unit.INSTANCE;
            }
        });
    }

    public static final class Companion {
        public Companion() {}

        // Clears the shared instance so the next show() builds a new dialog.
        public static final void onDismiss(DialogInterface dialogInterface) {
            Companion companion = SdMakingErrorDialog.Companion;
            SdMakingErrorDialog.setInstance(null);
        }

        public final void show(Context context, SdMakingErrorDialog.Callback2 callback) {
            // Only the first call's context and callback take effect until dismissal; a second
            // call reuses the stored dialog and drops its own arguments.
            if (SdMakingErrorDialog.getInstance() == null) {
                SdMakingErrorDialog dialog = new SdMakingErrorDialog(context, callback);
                dialog.setOnDismissListener(dialogInterface -> onDismiss(dialogInterface));
                SdMakingErrorDialog.setInstance(dialog);
            }

            SdMakingErrorDialog dialog = SdMakingErrorDialog.getInstance();
            if (dialog != null) {
                U.showDialog(dialog);
            }

        }

        // Synthetic constructor used by the static initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface Callback2 {
        void invoke();
    }
}
