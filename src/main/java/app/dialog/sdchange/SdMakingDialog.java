/*
 * A full-screen progress dialog with a loading image, a progress number and a retract button that
 * only closes it. The nested Companion keeps one dialog in the static instance field. show reuses
 * that dialog if there is one, resets the progress to 0 and shows it. updateProgress writes a
 * number only while that dialog is showing. dismissCurrent resets the progress to 0 and closes the
 * dialog, after which the dismiss listener clears instance.
 */
package app.dialog.sdchange;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import app.ui.adapter.FullScreenDialog;
import app.image.ImageLoader;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdMakingBinding;

import kotlin.Unit;

/**
 * 更换头发中弹窗
 */
public final class SdMakingDialog extends FullScreenDialog {

    public static SdMakingDialog instance;
    public static final Companion Companion = new Companion();

    public DialogSdMakingBinding binding;

    public SdMakingDialog(Context context) {
        super(context, R.style.xv);
    }

    @Override
    public void onCreate() {
        binding = DialogSdMakingBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        //撤回
        U.setOnClick(binding.btRetract, v -> {
            U.dismissDialog(this);
            return Unit.INSTANCE;
        });
        ImageLoader.INSTANCE.loadResource(R.drawable.a04, binding.ivLoading, null, null);
    }

    public final void setProgress(int progress) {
        // binding is set in onCreate, so this must not be called before the dialog has been
        // created; updateProgress keeps this by checking isShowing first.
        binding.tvProgress.setText(String.valueOf(progress));
    }

    public static final class Companion {

        public Companion() {
        }

        public final void dismissCurrent() {
            updateProgress(0);
            SdMakingDialog current = instance;
            if (current != null) {
                U.dismissDialog(current);
            }
        }

        public final void show(Context context) {
            // An existing dialog is kept and shown again, so the context passed to a later call
            // goes unused while that dialog lives.
            if (instance == null) {
                SdMakingDialog adDialog = new SdMakingDialog(context);
                adDialog.setOnDismissListener(dialogInterface -> instance = null);
                instance = adDialog;
            }
            updateProgress(0);
            SdMakingDialog current = instance;
            if (current != null) {
                U.showDialog(current);
            }
        }

        public final void updateProgress(int progress) {
            Dialog current = instance;
            if (current != null && current.isShowing()) {
                SdMakingDialog dialog = instance;
                if (dialog != null) {
                    dialog.setProgress(progress);
                }
            }
        }
    }
}
