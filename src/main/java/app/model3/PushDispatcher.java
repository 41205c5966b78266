/*
 * Forwards each PushMsg to one registered PushListener on the caller's thread; setListener
 * replaces any earlier listener.
 */
package app.model3;

import app.model.callback.PushListener;

public class PushDispatcher {
    public PushListener listener;

    public void dispatch(PushMsg message) {
        // With no listener set, the message is dropped silently.
        if (listener == null) {
            return;
        }
        listener.onMessage(message);
    }

    public void setListener(PushListener listener) {
        this.listener = listener;
    }
}
