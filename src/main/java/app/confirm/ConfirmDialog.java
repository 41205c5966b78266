/*
 * Full-screen confirmation dialog that shows a title, content and two buttons taken from a
 * ConfirmData, and reports which button was pressed. The texts are copied into the views once in
 * onCreate, so later changes to the data do not reach the screen. The listener is looked up again
 * on each click, so one set after creation still fires. Each button calls its listener method
 * first and then dismisses the dialog.
 */
package app.confirm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.adapter.FullScreenDialog;

public final class ConfirmDialog extends FullScreenDialog {
    public final ConfirmData data;

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public ConfirmDialog(Context context, ConfirmData data) {
        super(context, R.style.xw, false, 4, null);
        this.data = data;
    }

    @Override
    public void onCreate() {
        final DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Touching outside does not close the dialog, so it normally ends through a button and the
        // listener hears about it.
        setCanceledOnTouchOutside(false);
        binding.tvTitle.setText(this.data.getTitle());
        binding.tvContent.setText(this.data.getContent());
        binding.btnCancel.setText(this.data.getCancelText());
        binding.btnConfirm.setText(this.data.getConfirmText());
        U.setOnClick(binding.btnCancel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The listener is read at click time rather than captured in onCreate.
                Listener listener = data.getListener();
                if (listener != null) {
                    listener.onCancel();
                }
                // Dismissing comes after the callback, so the listener runs while the dialog is
                // still showing.
                U.dismiss(ConfirmDialog.this);
                return Unit.INSTANCE;
            }
        });
        U.setOnClick(binding.btnConfirm, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Listener listener = data.getListener();
                if (listener != null) {
                    listener.onConfirm();
                }
                U.dismiss(ConfirmDialog.this);
                return Unit.INSTANCE;
            }
        });
    }
}
