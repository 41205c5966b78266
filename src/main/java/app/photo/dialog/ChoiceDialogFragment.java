/*
 * Shows a bottom-anchored dialog with two choice buttons and a cancel button, and reports what
 * happened through two separate listeners. onViewCreated routes all three buttons to onClick. A
 * choice button passes index 0 or 1 to the OnChoiceListener and clears clicked. Every button press
 * then dismisses the dialog, and onDismiss hands clicked to the ChoiceListener. onStart sizes the
 * window to screen width at the bottom with a slide-up animation.
 */
package app.photo.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.pageloader.LayoutRes2;
import app.pageloader.ResourceIds;
import app.pageloader.Styles;
import app.photo.pageloader.pageloader.listener.OnChoiceListener;
import app.cache8.ScreenSize;

public class ChoiceDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Notified on every dismissal, including back presses and touches outside, with clicked
     * telling whether a choice was picked.
     */
    public ChoiceListener dismissListener;

    public static ChoiceDialogFragment newInstance() {
        return new ChoiceDialogFragment();

    }

    // Stays true unless one of the two choices was picked.
    public boolean clicked = true;
    /**
     * When this is null, the choice buttons only dismiss and clicked stays true, so the dismiss
     * listener sees the same result as a cancel.
     */
    public OnChoiceListener bundleKeys;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (bundleKeys != null) {
            // The cancel button matches neither id, so it skips both branches and just dismisses.
            if (id == ResourceIds.btnChoice1) {
                bundleKeys.onChoose(v, 0);
                clicked = false;
            } else if (id == ResourceIds.btnChoice2) {
                bundleKeys.onChoose(v, 1);
                clicked = false;
            }
        }
        // clicked is updated before this call, so onDismiss reads the final value; onChoose also
        // runs before onDismissed.
        this.dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getDialog() != null) {
            // The title feature is requested here, before the inflated view becomes the dialog's
            // content. Requesting it after the content is set would fail.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                // A transparent window background lets the layout's own background and shape show.
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(LayoutRes2.dialogChoice, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed(clicked, dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window layout is applied here rather than in onCreateView so that it is set when the
        // dialog's window is about to be shown.
        applyWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView btnChoice1 = view.findViewById(ResourceIds.btnChoice1);
        TextView btnChoice2 = view.findViewById(ResourceIds.btnChoice2);
        TextView btnCancel = view.findViewById(ResourceIds.btnChoiceCancel);
        // These lookups are not null-checked, so the layout must contain all three ids.
        btnChoice2.setOnClickListener(this);
        btnChoice1.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    // Commits allowing state loss so showing never throws after onSaveInstanceState.
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void setDismissListener(ChoiceListener listener) {
        dismissListener = listener;
    }

    public final void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window takes the full screen width and wraps its height, pinned to the
                // bottom edge.
                window.setLayout(ScreenSize.INSTANCE.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(Styles.animSlideUp);
            }
        }
    }

    public void setBundleKeys(OnChoiceListener bundleKeys) {
        this.bundleKeys = bundleKeys;
    }

    /**
     * clicked is false only when a choice button was pressed while an OnChoiceListener was set.
     */
    public interface ChoiceListener {
        void onDismissed(boolean clicked, DialogInterface dialog);
    }
}
