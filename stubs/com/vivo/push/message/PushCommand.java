// Stand-in for the vivo push client internals (com.vivo.push): no vivo push service runs here, so no packet ever arrives.
// A packet handler that is also sent as a command.
package com.vivo.push.message;

public interface PushCommand {
}
