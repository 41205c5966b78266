/*
 * Shows a full-screen dialog where the user types a value and confirms it, passing the text back
 * to a callback supplied by the caller. Companion.show builds the dialog, hands it to the show
 * helper, then stores the callback. Once shown, onCreate inflates the binding, sizes the window
 * and calls bindListeners. The callback is read only when the primary button is clicked, so it
 * just needs to be set before that click.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogEquityLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.codec.codec.codec.StringDecoder;

public final class EquityDialog extends Dialog {
    public static final Companion Companion = new Companion();
    /**
     * Receives the entered text and this dialog; while it is null, a confirm click does nothing.
     */
    public Function2<? super String, ? super Dialog, Unit> confirmCallback;
    public DialogEquityLayoutBinding binding;

    public EquityDialog(Context context) {
        super(context, R.style.g3);
    }

    /**
     * Tint put on the primary button whenever the input becomes empty; it is built once per
     * dialog, before onCreate runs, from a decoded color string.
     */
    public final ColorStateList disabledTint = ColorStateList.valueOf(Color.parseColor(StringDecoder.decode(new byte[]{-118, -66, -17, -67, -103, -67, -103, -67, -103}, new byte[]{-87, -8})));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEquityLayoutBinding.inflate(getLayoutInflater());
        ConstraintLayout r = binding != null ? binding.getRoot() : null;
        // Without a root view there is nothing to show, so setting the content and binding the
        // listeners are both skipped.
        if (r == null) return;
        setContentView(r);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // Both dimensions are set to match parent, so the layout's root fills the window
                // instead of wrapping its content.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }

        bindListeners();
    }

    public final void setConfirmCallback(Function2<? super String, ? super Dialog, Unit> callback) {
        confirmCallback = callback;
    }

    public final void bindListeners() {
        DialogEquityLayoutBinding binding = this.binding;
        // If this runs before onCreate has inflated the binding, nothing is wired.
        if (binding == null) return;

        binding.etEquity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null text counts as length 0. Any non-empty text clears the tint, so the button
                // falls back to its default background; deleting the last character gives length 0
                // and puts disabledTint back. The tint changes only on edits, not when the dialog
                // first opens.
                int len = s != null ? s.length() : 0;
                if (len > 0) {
                    binding.btPrimary.setBackgroundTintList(null);
                } else {
                    binding.btPrimary.setBackgroundTintList(disabledTint);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        AppCompatButton btPrimary;
        (btPrimary = binding.btPrimary).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Ignore repeated clicks within 800 ms; checkable views are never throttled
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - U.getLastClickTime(btPrimary) <= 800L && !(btPrimary instanceof Checkable)) return;
                U.setLastClickTime(btPrimary, currentTimeMillis);
                // This check reads the live text rather than the tint, so a click on empty input
                // still records the click time but never reaches the callback.
                boolean enabled = binding.etEquity.getEditableText().length() != 0;
                if (enabled) {
                    Function2<String, Dialog, Unit> callback = getConfirmCallback();
                    if (callback != null) {
                        // The dialog itself is passed so that the callback decides whether to
                        // dismiss it; this handler never dismisses.
                        callback.invoke(binding.etEquity.getEditableText().toString(), EquityDialog.this);
                    }
                }
            }
        });

        AppCompatImageView ivExit;
        (ivExit = binding.ivExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - U.getLastClickTime(ivExit) <= 800L && !(ivExit instanceof Checkable)) return;
                U.setLastClickTime(ivExit, currentTimeMillis);
                // After the same 800 ms throttle, the dialog is handed to the helper to be
                // dismissed.
                U.dismissDialog(EquityDialog.this);
            }
        });

        ConstraintLayout equityRoot;
        (equityRoot = binding.equityRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - U.getLastClickTime(equityRoot) <= 800L && !(equityRoot instanceof Checkable)) return;
                U.setLastClickTime(equityRoot, currentTimeMillis);
            }
        });
    }

    public final Function2<String, Dialog, Unit> getConfirmCallback() {
        // The unchecked cast narrows the stored wildcard type; the callback is only ever invoked
        // with a String and a Dialog.
        return (Function2<String, Dialog, Unit>) confirmCallback;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void show(Context context, Function2<? super String, ? super Dialog, Unit> callback) {
            EquityDialog dialog = new EquityDialog(context);
            U.showDialog(dialog);

            dialog.setConfirmCallback(callback);
        }
    }
}
