/*
 * A Handler bound to whatever looper it is given. Message handling is left to the base class, so
 * the shown code uses it only to post delayed runnables.
 */
package app.cache.model2.util.ui.edit.style;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
