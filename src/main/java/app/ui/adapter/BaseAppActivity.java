/*
 * Base activity that registers each instance in ActivityStack from onCreate until onDestroy, and
 * calls refresh on BundleKeys.iapLazy's value on every resume. It runs delayed tasks on one
 * main-looper Handler, tagging each message with a random id. postDelayed returns that id for
 * cancelPending, and onDestroy clears every pending message before unregistering.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.ui.image.ActivityStack;
import app.ui.image.BundleKeys;

public abstract class BaseAppActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.INSTANCE.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes all callbacks and messages, so no task posted through postDelayed
        // runs after destruction.
        this.handler.removeCallbacksAndMessages(null);
        ActivityStack.INSTANCE.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BundleKeys.iapLazy.getValue().refresh();
    }

    /**
     * Ids come from the 13300 to 14300 range. A failure while posting is caught, and the id is still
     * returned.
     */
    public final int postDelayed(Runnable task, long delayMillis) {
        // Random message id, returned so the caller can cancel the task later
        int tickTag = RangesKt.random(new IntRange(13300, 14300), Random.Default);
        try {
            // The runnable becomes the message callback, and setting what lets removeMessages(tag)
            // find this message.
            Message msg = Message.obtain(this.handler, task);
            msg.what = tickTag;
            this.handler.sendMessageDelayed(msg, delayMillis);
        } catch (Throwable ignored) {
        }
        return tickTag;
    }

    /**
     * Static form for Kotlin default arguments: a non-null marker throws, and bit 2 of mask marks
     * delayMillis as omitted, so mask 2 with delay 0 posts after 1000 ms.
     */
    public static int postDelayedWithDefaults(BaseAppActivity activity, Runnable task, long delayMillis, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postDelayed");
        } else {
            // Delay of one second when the delay argument was left out
            if ((mask & 2) != 0) {
                delayMillis = 1000L;
            }

            return activity.postDelayed(task, delayMillis);
        }
    }

    public final void cancelPending(int tag) {
        try {
            // Drops only messages still queued with this what value; a task that has already run
            // is unaffected.
            this.handler.removeMessages(tag);
        } catch (Throwable ignored) {
        }
    }

    public final void setStatusBarColor(@ColorRes int colorRes) {
        ImmersionBar ctrl = ImmersionBar.with(this);
        // Reset discards earlier ImmersionBar settings, so each call starts from defaults before
        // applying fitted windows, the color and dark status-bar text.
        ctrl.reset();
        ctrl.fitsSystemWindows(true);
        ctrl.statusBarColor(colorRes);
        ctrl.statusBarDarkFont(true);
        ctrl.init();
    }

}
