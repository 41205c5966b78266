package push.callback;

import android.os.Bundle;

/**
 * Receives the parsed reply of an app.net.request.ApiRequest, on the main thread.
 */
public interface ResponseCallback<T> {
    void onResponse(T response, Bundle bundle);
}
