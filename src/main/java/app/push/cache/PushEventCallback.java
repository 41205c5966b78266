/*
 * Callback that receives an integer result and a Bundle when an operation completes.
 */
package app.push.cache;

import android.os.Bundle;

public interface PushEventCallback {

    void onComplete(int result, Bundle bundle);
}
