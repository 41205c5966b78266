/*
 * Generic listener that receives a response of type T together with the request's parameter
 * Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface ResponseCallback<T> {
    public void onResponse(T response, Bundle requestParams);
}
