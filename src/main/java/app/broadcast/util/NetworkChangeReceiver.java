/*
 * Receiver that signals NETWORK_CHANGED through BroadcastHelper only for intents carrying
 * BroadcastHelper's change action.
 */
package app.broadcast.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.storage2.TaskEvent;

/**
 * 收到变更广播时通知网络变化
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which TextUtils.equals handles without throwing.
        String action = intent != null ? intent.getAction() : null;
        if (TextUtils.equals(BroadcastHelper.getChangeAction(), action)) {
            BroadcastHelper.notifyChanged(TaskEvent.NETWORK_CHANGED);
        }
    }

}
