// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// Hands a packet to the app it is addressed to; with no service there is no app connection, so it is logged.
package com.vivo.push.dispatch;

import android.util.Log;

import com.vivo.push.Packet;

public final class Dispatcher {
    public static void dispatch(String packageName, String appSecret, Packet packet) {
        Log.i("VivoPush", "dispatch command " + packet.getCommand() + " to " + packageName);
    }

    private Dispatcher() {
    }
}
