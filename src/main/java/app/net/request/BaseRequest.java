/*
 * Base for requests that yield ResponseData and act as their own response callback. Each response
 * and its bundle go to the listener given at construction, when that listener is not null. No
 * extra headers are added.
 */
package app.net.request;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import push.callback.ResponseCallback;
import app.callback.ErrorCallback;
import app.callback.ResponseData;

public abstract class BaseRequest extends ApiRequest<ResponseData> implements ResponseCallback<ResponseData> {
	public long timestamp = -1;
	public BaseRequest(Context context, int method, String url, ResponseCallback<ResponseData> listener, ErrorCallback errorListener) {
		super(context, method, url, listener, errorListener);		
	}
	public long getTimestamp() {
		// A negative value means the timestamp is unset. The time is taken on the first call only,
		// so later calls return the same value.
		if (timestamp < 0) timestamp = System.currentTimeMillis();
		return timestamp;
	}

	@Override
	public void onResponse(ResponseData response, Bundle bundle) {
		if(listener != null) {
			listener.onResponse(response, bundle);
		}
	}
	@Override
	public Map<String, String> getExtraHeaders() {
		return null;
	}
}
