/*
 * Callback that receives each push message a dispatcher forwards.
 */
package app.model.callback;

import app.model3.PushMsg;

public interface PushListener {
    void onMessage(PushMsg message);
}
