/*
 * Copies the fragment's contact number text to the clipboard as plain text, shows a toast and
 * dismisses the fragment. A time gate drops a click that comes within delayMillis of the time
 * U.getLastClickTime returns for the view, unless the view is Checkable.
 */
package app.cache.model2.ui.dialog.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

/**
 * 复制联系电话
 */
public final class CopyContactClickListener implements View.OnClickListener {
    public final View $this_clickDelay;
    public final long delayMillis;
    public final Callback2 fragment;

    public CopyContactClickListener(View view, long delay, Callback2 dialogFragment) {
        $this_clickDelay = view;
        delayMillis = delay;
        fragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = U.getLastClickTime($this_clickDelay);
        // Example: with delayMillis 500, a click 300 ms after that time is ignored, while one 600
        // ms after passes and its time is handed to U.setLastClickTime.
        if (currentTime - lastClickTime > delayMillis || $this_clickDelay instanceof Checkable) {
            U.setLastClickTime($this_clickDelay, currentTime);
            TextView textView = (TextView) $this_clickDelay;
            Object systemService = fragment.binding().tvContactNumber.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (systemService != null) {
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                CharSequence text = fragment.binding().tvContactNumber.getText();
                clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text));
                U.showToast(fragment.getString(R.string.df), true, false);
                // The return skips the throw below, which is reached only when the service lookup
                // gives null.
                fragment.dismiss();
                return;
            }
            // A null service ends the click in a NullPointerException; nothing is copied and the
            // fragment stays open.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
