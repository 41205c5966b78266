// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// A packet without payload.
package com.vivo.push.command;

import com.vivo.push.Packet;

public class EmptyMessage extends Packet {
    public EmptyMessage() {
        super(0);
    }
}
