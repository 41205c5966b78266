// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// A request an app sends through the service.
package com.vivo.push.command;

import com.vivo.push.Packet;

public class ClientRequest extends Packet {
    public final String requestId;

    public ClientRequest(int command, String requestId) {
        super(command);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
