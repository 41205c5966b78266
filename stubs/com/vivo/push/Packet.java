// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// A command packet of the vivo push service.
package com.vivo.push;

public class Packet {
    public final int command;
    public String packageName;

    public Packet(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}
