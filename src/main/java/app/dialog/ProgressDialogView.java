/*
 * Custom dialog with a title, an optional subtitle and icon, up to two buttons and a progress
 * panel, all taken from one layout in the constructor. The optional parts start hidden, and each
 * setter reveals its own view and returns the dialog so calls can be chained. When the update
 * store is enabled and the update source is "apk", the negative button swaps the button panel for
 * the progress panel instead of closing the dialog. setProgress then drives the bar and the
 * percentage text and closes the dialog at 100.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.guide.UpdateActivity;
import app.notify.ColorResources;
import core.notify.DrawableIds;
import core.notify.LayoutIds;
import app.notify.ResourceIds2;
import app.jobs.lifecycle.UpdateReceiver;

public class ProgressDialogView extends Dialog {
    public final ImageView iconView;
    public final LinearLayout buttonPanel;
    public final Button negativeButton;
    public final Button positiveButton;
    public final RelativeLayout progressPanel;
    public final ProgressBar progressBar;
    public final TextView percentView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Applied to a button's text only when that button is marked important; otherwise the button
     * keeps the layout's color.
     */
    public int buttonTextColor;

    public ProgressDialogView(Context context) {
        super(context);
        // Window features are requested before setContentView, which the platform requires for
        // feature requests.
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(1);
            window.setBackgroundDrawableResource(DrawableIds.transparentDrawable);
            // Dims whatever is behind the dialog to 60%.
            window.setDimAmount(0.6f);
        }
        this.buttonTextColor = ContextCompat.getColor(context, ColorResources.accentColor);
        // Only outside touches are blocked; the back press can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(LayoutIds.viewQuaternary);
        ImageView imageView = findViewById(ResourceIds2.iconViewId);
        this.iconView = imageView;
        imageView.setVisibility(View.GONE);
        TextView textView =  findViewById(ResourceIds2.subtitleId);
        this.subtitleView = textView;
        textView.setVisibility(View.GONE);
        this.titleView = findViewById(ResourceIds2.titleId);
        this.buttonPanel = findViewById(ResourceIds2.buttonPanelId);
        Button button =  findViewById(ResourceIds2.positiveButtonId);
        this.positiveButton = button;
        button.setVisibility(View.GONE);
        Button button2 = findViewById(ResourceIds2.negativeButtonId);
        this.negativeButton = button2;
        button2.setVisibility(View.GONE);
        this.progressBar =  findViewById(ResourceIds2.progressBarId);
        this.percentView = findViewById(ResourceIds2.percentId);
        this.progressPanel =  findViewById(ResourceIds2.progressPanelId);
        this.progressPanel.setVisibility(View.GONE);
        getWindow().setType(2);
    }

    public static LinearLayout getButtonPanel(ProgressDialogView dialog) {
        return dialog.buttonPanel;
    }

    public static RelativeLayout getProgressPanel(ProgressDialogView dialog) {
        return dialog.progressPanel;
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    public ProgressDialogView setTitleText(@NonNull CharSequence title) {
        this.titleView.setText(title);
        return this;
    }

    public ProgressDialogView setSubtitle(@NonNull CharSequence subtitle) {
        this.subtitleView.setVisibility(View.VISIBLE);
        this.subtitleView.setText(subtitle);
        return this;
    }

    public ProgressDialogView setIcon(Drawable drawable) {
        this.iconView.setVisibility(View.VISIBLE);
        this.iconView.setImageDrawable(drawable);
        return this;
    }

    /**
     * At 100 the dialog is dismissed first, and the bar and text are still set to 100 afterwards.
     * For example, 42 sets the bar to 42 and shows "42%".
     */
    public void setProgress(int progress) {
        if (progress == 100) {
            dismiss();
        }
        this.progressBar.setProgress(progress);
        this.percentView.setText(progress + "%");
    }

    /**
     * Never highlighted, because it delegates with isImportant set to false.
     */
    public ProgressDialogView setPositiveButton(@NonNull CharSequence text, DialogInterface.OnClickListener onClickListener, boolean dismiss) {
        setPositiveButtonInternal(text, false, onClickListener, dismiss);
        return this;
    }

    /**
     * Resolves the string resource against the dialog's context, then delegates to
     * setPositiveButton.
     */
    public ProgressDialogView setPositiveButtonResource(@StringRes int text, DialogInterface.OnClickListener onClickListener, boolean dismiss) {
        setPositiveButton(getContext().getString(text), onClickListener, dismiss);
        return this;
    }

    /**
     * Reveals the negative button; when isImportant is true its text is painted with
     * buttonTextColor.
     */
    public ProgressDialogView setNegativeButton(@NonNull CharSequence text, boolean isImportant, final DialogInterface.OnClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        if (isImportant) {
            negativeButton.setTextColor(buttonTextColor);
        }

        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override 
            public void onClick(View v) {
                // Only when there is a listener, the store is enabled and the source is "apk" do
                // the buttons give way to the progress panel, so download progress shows in the
                // same dialog. The listener then receives -1 as the which value.
                if (listener != null) {
                    if (UpdateReceiver.getInstance().getStore().isEnabled() && "apk".equals(UpdateActivity.getSource())) {
                        ProgressDialogView.this.buttonPanel.setVisibility(View.GONE);
                        ProgressDialogView.this.progressPanel.setVisibility(View.VISIBLE);
                    }
                    listener.onClick(ProgressDialogView.this, -1);
                }
                // The dialog stays open only in the enabled-store, "apk" case, so setProgress can
                // still reach it. Otherwise it is dismissed even when there is no listener; for
                // example, with the store disabled the listener runs and then the dialog closes.
                if (!UpdateReceiver.getInstance().getStore().isEnabled() || !"apk".equals(UpdateActivity.getSource())) {
                    ProgressDialogView.this.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Backs setPositiveButton; the listener receives -2 as the which value, and shouldDismiss
     * decides whether the dialog closes after the listener runs.
     */
    public final ProgressDialogView setPositiveButtonInternal(@NonNull CharSequence text, boolean isImportant, final DialogInterface.OnClickListener clickListener, final boolean shouldDismiss) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        if (isImportant) {
            positiveButton.setTextColor(buttonTextColor);
        }

        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override 
            public void onClick(View view) {
                // A null listener still lets the dismiss below run.
                if (clickListener != null) {
                    clickListener.onClick(ProgressDialogView.this, -2);
                }
                if (shouldDismiss) {
                    ProgressDialogView.this.dismiss();
                }
            }
        });
        return this;
    }
}
