// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// Checks a client request: 0 when it carries a request id, else the service's "bad request" code.
package com.vivo.push.util;

import com.vivo.push.command.ClientRequest;

public final class PacketChecker {
    public static int check(ClientRequest request) {
        return request.getRequestId() == null || request.getRequestId().isEmpty() ? 1003 : 0;
    }

    private PacketChecker() {
    }
}
