/*
 * A custom Dialog with a title, message, icon, optional negative and positive buttons, and a close
 * control, all taken from one layout. The constructor inflates the layout, caches its views and
 * hides every optional one. The chainable setters then reveal and fill only the parts a caller
 * uses. Button clicks pass the standard negative or positive button id to a DialogInterface
 * listener, and then may close the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.melvozo.picpik.aigpt.cn.R;

public class MessageDialog extends Dialog {

    public final TextView messageView;

    public final Button negativeButton;

    public final Button positiveButton;

    public final TextView titleView;

    public final ImageView icon;

    public final RelativeLayout extraLayout;

    public final View closeButton;

    /**
     * Accent text color, applied to a button only when its setter asks for the color style.
     */
    public int buttonTextColor;

    public ImageView getIcon() {
        return this.icon;
    }

    public MessageDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // Feature 1 is the no-title feature. It must be requested before setContentView below,
            // because Android rejects feature requests once content has been added.
            window.requestFeature(1);
            window.setBackgroundDrawableResource(R.drawable.fk);
            // Dims the content behind the dialog at 0.6 on a scale from 0 (none) to 1 (black).
            window.setDimAmount(0.6f);
        }
        this.buttonTextColor = ContextCompat.getColor(context, R.color.a4);
        // An outside touch never closes the dialog, so it must be closed through its controls or a
        // cancel key.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.bb);
        ImageView imageView = (ImageView) findViewById(R.id.hm);
        this.icon = imageView;
        // The icon, title, both buttons and the extra layout start as GONE, so an unused part
        // takes no space.
        imageView.setVisibility(View.GONE);
        TextView textView = (TextView) findViewById(R.id.hp);
        this.titleView = textView;
        textView.setVisibility(View.GONE);
        this.messageView = (TextView) findViewById(R.id.hl);
        LinearLayout buttonBarLayout = (LinearLayout) findViewById(R.id.g8);
        Button button = (Button) findViewById(R.id.hn);
        this.negativeButton = button;
        button.setVisibility(View.GONE);
        Button button2 = (Button) findViewById(R.id.ho);
        this.positiveButton = button2;
        button2.setVisibility(View.GONE);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.wp);
        TextView detailLabel = (TextView) findViewById(R.id.wq);
        RelativeLayout updateExtraLayout = (RelativeLayout) findViewById(R.id.wr);
        this.extraLayout = updateExtraLayout;
        updateExtraLayout.setVisibility(View.GONE);
        this.closeButton = findViewById(R.id.ph);
        // The close control dismisses rather than cancels, so an OnCancelListener is not notified.
        this.closeButton.setOnClickListener(view -> MessageDialog.this.dismiss());
        // Type 2 is the ordinary application window type.
        getWindow().setType(2);
    }

    public MessageDialog setMessage(@NonNull CharSequence message) {
        this.messageView.setText(message);
        return this;
    }

    /**
     * Each call replaces the previous click handler. The listener receives -2, the DialogInterface
     * negative-button id. With dismiss false, a click leaves the dialog open, which is how
     * ImageDialogProvider keeps a forced update on screen.
     */
    public final MessageDialog setNegativeButton(@NonNull CharSequence text, boolean buttonColorStyle, final DialogInterface.OnClickListener listener, final boolean dismiss) {
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setText(text);
        if (buttonColorStyle) {
            this.negativeButton.setTextColor(this.buttonTextColor);
        }
        this.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(MessageDialog.this, -2);
                }
                if (dismiss) {
                    MessageDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Resolves the string resource through the dialog's context and keeps the plain text color.
     */
    public MessageDialog setNegativeButtonRes(@StringRes int textRes, DialogInterface.OnClickListener listener, boolean dismiss) {
        return setNegativeButtonSimple(getContext().getString(textRes), listener, dismiss);
    }

    public MessageDialog setNegativeButtonSimple(@NonNull CharSequence text, DialogInterface.OnClickListener listener, boolean dismiss) {
        return setNegativeButton(text, false, listener, dismiss);
    }

    /**
     * Unlike the negative button, this has no dismiss flag: the dialog always closes after the
     * listener runs, and the listener receives -1, the positive-button id. A null listener just
     * closes the dialog.
     */
    public MessageDialog setPositiveButton(@NonNull CharSequence text, boolean buttonColorStyle, final DialogInterface.OnClickListener listener) {
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setText(text);
        if (buttonColorStyle) {
            this.positiveButton.setTextColor(this.buttonTextColor);
        }
        this.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(MessageDialog.this, -1);
                }
                MessageDialog.this.dismiss();
            }
        });
        return this;
    }

    /**
     * The title stays hidden until this is called, so a dialog without a title shows no empty
     * title row.
     */
    public MessageDialog setTitleText(@NonNull CharSequence title) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
        return this;
    }
}
