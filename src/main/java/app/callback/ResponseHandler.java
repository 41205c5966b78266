/*
 * Adapter layer that maps ApiHandler's two hooks onto onSuccess and onException, so a concrete
 * handler only implements those two.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ResponseHandler extends ApiHandler {

    public ResponseHandler(Context context) {
        super(context);
    }

    public void handleException(Exception error) {
        onException(error);
    }

    /**
     * onSuccess runs for any error_code, nonzero included; errorCode must be checked by the
     * subclass.
     */
    public void onApiResponse(int errorCode, String errorMessage, JSONObject response, Bundle requestParams) {
        onSuccess(errorCode, errorMessage, response, requestParams);
    }        

    public abstract void onSuccess(int errorCode, String errorMessage, JSONObject response, Bundle requestParams);
    public abstract void onException(Exception error);
}
