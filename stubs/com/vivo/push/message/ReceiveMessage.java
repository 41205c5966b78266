// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// The handler of one command; with no service connection it hands the packet on to Dispatcher.
package com.vivo.push.message;

import com.vivo.push.Packet;
import com.vivo.push.PushMessage;
import com.vivo.push.dispatch.Dispatcher;

public final class ReceiveMessage extends PushMessage implements PushCommand {
    public ReceiveMessage(Packet packet) {
        super(packet);
    }

    @Override
    public void handle(Packet packet) {
        Dispatcher.dispatch(packageName, null, packet);
    }
}
