/*
 * Base for request callbacks: it exposes a success listener and an error listener for the request
 * layer, and forwards both to abstract hooks that subclasses implement.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ApiRequest {
    public Context context;

    public ApiRequest(Context context) {
        this.context = null;
        this.context = context;
    }

    /**
     * Unwraps the ResponseData body and reports it through onResult as a success; error is always
     * null on this path.
     */
    public ResponseCallback<ResponseData> successListener = new ResponseCallback<ResponseData>() {
        @Override
        public void onResponse(ResponseData response, Bundle requestParams) {
            onResult(true, null, response.data, requestParams);
        }
    };
    public ResponseCallback<ResponseData> getSuccessListener() {
        return this.successListener;
    }

    /**
     * Failures skip onResult and go straight to handleException.
     */
    public ErrorCallback errorListener = new ErrorCallback() {
        @Override
        public void onError(RequestException error) {
            handleException(error);
        }
    };
    public ErrorCallback getErrorListener() {
        return this.errorListener;
    }

    public abstract void onResult(boolean success, RequestException error, JSONObject response, Bundle requestParams);
    public abstract void handleException(Exception error);
}
