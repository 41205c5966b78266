/*
 * Turns broadcasts into work. Intents are dropped if they are null, if their "evs" extra throws
 * while being read, or if AppUtils.isEnabled() is false. The rest are matched by action: some post
 * messages 2 to 5 to the shared UpdateHandler, some send a TaskEvent through BroadcastHelper, and
 * one schedules a single delayed tag update.
 */
package app.storage2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.broadcast.util.BroadcastHelper;
import app.bridge.BridgeRegistry;
import app.remoteconfig.ConfigManager;
import bolts.Task;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadEventReceiver extends BroadcastReceiver {
    public final UpdateHandler handler;
    /**
     * Once true, later prefetch broadcasts schedule nothing more. Nothing here resets it, so this
     * happens at most once per receiver instance in the ordinary case.
     */
    public final AtomicBoolean delayScheduled = new AtomicBoolean(false);

    @Override
    @SuppressLint("LongLogTag")
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // Ignore intents whose extras cannot be deserialized
        boolean hasExtra = true;

        // Reading the extra forces deserialization up front, so a payload that fails to
        // deserialize ends processing here instead of throwing inside a branch.
        try {
            intent.getSerializableExtra("evs");
        } catch (Exception ignored) {
            hasExtra = false;
        }

        if (!hasExtra) {
            return;
        }

        String action = intent.getAction();
        if (!app.cache.init.AppUtils.isEnabled()) {
            return;
        }

        // Map payloads go to the handler as message 2 or 3 with the HashMap as obj; anything else
        // is dropped silently.
        if (Intrinsics.areEqual("buxhyxUgmDcduMm", action)) {
            Serializable obj = intent.getSerializableExtra("evs");
            if (obj != null && obj instanceof HashMap) {
                HashMap serial = (HashMap) obj;
                Handler handler = this.handler;
                handler.sendMessage(handler.obtainMessage(2, serial));
            }
        } else if (Intrinsics.areEqual("HRFEOCxrrEmv.CAs", action)) {
            Serializable obj = intent.getSerializableExtra("evs");
            if (obj != null && obj instanceof HashMap) {
                HashMap serial = (HashMap) obj;
                Handler handler = this.handler;
                handler.sendMessage(handler.obtainMessage(3, serial));
            }
        } else if (TextUtils.equals("dCflzpOv", action) || TextUtils.equals(BroadcastHelper.getAction(), action)) {
            // This branch reads the "ef" extra and dispatches the TaskEvent directly, without
            // going through the handler.
            Serializable obj = intent.getSerializableExtra("ef");
            if (obj != null && obj instanceof TaskEvent) {
                TaskEvent event = (TaskEvent) obj;
                BroadcastHelper helper = BroadcastHelper.instance;
                BroadcastHelper.dispatchEvent(event);
            }
        } else if (TextUtils.equals("XYrYdsFoexiWPaYisTmBThOOvWqWKV", action)) {
            Handler handler = this.handler;
            // Removing queued 4s first collapses a burst of these broadcasts into one pending
            // message.
            handler.removeMessages(4);
            handler.sendEmptyMessage(4);
        } else if (TextUtils.equals("CQdau.YCaVGDpMFaaXCGULzughthSr", action)) {
            String extra = intent.getStringExtra("ens");
            if (extra != null) {
                Handler handler = this.handler;
                // Earlier queued 5s are discarded, so only the newest string reaches the handler.
                handler.removeMessages(5);
                handler.sendMessage(handler.obtainMessage(5, extra));
            }
        } else if (TextUtils.equals(ConfigManager.USER_TAGS_ACTION, action)) {
            BroadcastHelper helper = BroadcastHelper.instance;
            BroadcastHelper.sendEvent(TaskEvent.USER_TAGS_UPDATED);
        } else if (TextUtils.equals(BridgeRegistry.PREFETCH_ACTION, action) && !delayScheduled.get()) {
            // After 3000 ms, UserTagsContinuation sends USER_TAGS_UPDATED on the background
            // executor.
            Task.delay(3000L)
                    .continueWith(UserTagsContinuation.INSTANCE, Task.BACKGROUND_EXECUTOR);
            delayScheduled.set(true);
        }

    }

    public DownloadEventReceiver(UpdateHandler handler) {
        super();
        this.handler = handler;
    }
}
