// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// The handler of one packet, made for the app the packet is addressed to.
package com.vivo.push;

public abstract class PushMessage {
    public final Packet packet;
    public final String packageName;

    public PushMessage(Packet packet) {
        this.packet = packet;
        this.packageName = packet.packageName;
    }

    public abstract void handle(Packet packet);
}
