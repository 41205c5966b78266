/*
 * Handles a client request by looking up the app registered for this message's package name. It
 * reports a numeric status to the Reporter and stops when the app is unknown or the request fails
 * the packet check. Otherwise it dispatches the packet with the app's secret. A blocked app is
 * also reported but still dispatched, with an empty message instead of the request.
 */
package com.vivo.push.message;

import com.vivo.push.Packet;
import com.vivo.push.PushMessage;
import com.vivo.push.Reporter;
import com.vivo.push.command.ClientRequest;
import com.vivo.push.command.EmptyMessage;
import com.vivo.push.dispatch.Dispatcher;
import com.vivo.push.model.AppInfo;
import com.vivo.push.util.AppInfoProvider;
import com.vivo.push.util.PacketChecker;

public final class AppRequestHandler extends PushMessage {
    public AppRequestHandler(Packet packet) {
        super(packet);
    }

    @Override
    public final void handle(Packet packet) {
        ClientRequest clientRequest = (ClientRequest) packet;
        AppInfo appInfo = AppInfoProvider.getAppInfo(this.packageName);
        if (appInfo == null) {
            Reporter.getInstance().report(clientRequest.getRequestId(), 1005, new Object[0]);
            return;
        }
        String appSecret = appInfo.getAppSecret();
        if (appInfo.isBlocked()) {
            Reporter.getInstance().report(clientRequest.getRequestId(), 1004, new Object[0]);
            // A blocked app still gets a dispatch, but with an empty payload
            packet = new EmptyMessage();
        } else {
            // Only unblocked apps are checked; any nonzero result is reported as the code itself
            // and nothing is dispatched.
            int check = PacketChecker.check(clientRequest);
            if (check != 0) {
                Reporter.getInstance().report(clientRequest.getRequestId(), check, new Object[0]);
                return;
            }
        }
        Dispatcher.dispatch(this.packageName, appSecret, packet);
    }
}
