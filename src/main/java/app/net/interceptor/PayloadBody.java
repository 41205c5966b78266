/*
 * Acts as both the body and the UploadListener of one request: resolveUrl reads the url from a
 * stored string keyed by getChannelName, configure posts this body, and isEnabled stays false
 * until onSend runs. Subclasses supply the channel name, getKey and the body content.
 */
package app.net.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.bridge.trace.ResponseHandler;
import app.net.NetworkRequest;

/**
 * A request body that is its own NetworkRequest listener: it POSTs itself to the url the remote
 * parameter named by getChannelName() holds.
 */
public abstract class PayloadBody extends RequestBody implements UploadListener {
    public NetworkRequest request;
    public boolean sending;

    public abstract String getChannelName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    @Override
    public void setListener(NetworkRequest listener) {
        this.request = listener;
    }

    @Override
    public HttpUrl resolveUrl() throws IOException {
        String url = ResponseHandler.getString(getChannelName(), "");
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An empty or unparsable stored value makes HttpUrl.parse return null, so the attempt
        // fails with an IOException and nothing is sent.
        if (httpUrl == null) throw new IOException("no url for " + getChannelName());
        return httpUrl;
    }

    @Override
    public void configure(Request.Builder builder) {
        builder.post(this);
    }

    @Override
    public void onSend() {
        sending = true;
    }

    @Override
    public void addHeaders(Context context, Request.Builder builder) {
    }

    @Override
    public boolean isEnabled() {
        return sending;
    }
}
