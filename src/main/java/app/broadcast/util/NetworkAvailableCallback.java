/*
 * ConnectivityManager callback that, whenever a network becomes available, broadcasts
 * NETWORK_CHANGED through BroadcastHelper after the default handling.
 */
package app.broadcast.util;

import android.net.ConnectivityManager;
import android.net.Network;

import app.storage2.TaskEvent;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        BroadcastHelper.notifyChanged(TaskEvent.NETWORK_CHANGED);
    }
}
