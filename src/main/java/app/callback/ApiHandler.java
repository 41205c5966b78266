/*
 * Turns a raw JSON response into an API-level callback by reading its error_code and error_msg
 * fields. Request failures and parse failures both go to handleException.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ApiHandler extends ApiRequest {

    public ApiHandler(Context context) {
        super(context);
    }

    public Context getContext() {
        return this.context;
    }

    public void onResult(boolean success, RequestException error, JSONObject response, Bundle requestParams) {
        if (!success) {
            handleException(error);
        } else {
            // A null response, a missing or non-numeric error_code, or a missing error_msg throws
            // here, so each of these reaches handleException instead of onApiResponse.
            try {
                int errorCode = response.getInt("error_code");
                String errorMessage = response.getString("error_msg");
                onApiResponse(errorCode, errorMessage, response, requestParams);
            } catch (Exception e) {
                handleException(e);
            }
        }
    }

    public abstract void onApiResponse(int errorCode, String errorMessage, JSONObject response, Bundle requestParams);
}
