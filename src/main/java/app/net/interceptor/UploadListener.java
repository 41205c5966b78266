package app.net.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import app.net.NetworkRequest;

/**
 * One request of app.net.NetworkRequest: it names the url, shapes the OkHttp request and sits in
 * the client's interceptor chain.
 */
public interface UploadListener extends Interceptor {
    void setListener(NetworkRequest listener);

    /** Called before each attempt, ahead of building the request. */
    default void prepare() {
    }

    HttpUrl resolveUrl() throws IOException;

    /** Key added to the device id header; null for none. */
    String getKey();

    /** Sets method and body; a listener that sets nothing sends a GET. */
    default void configure(Request.Builder builder) {
    }

    void onSend();

    void addHeaders(Context context, Request.Builder builder);

    /** Called once the request is built. */
    default void finish() {
    }

    boolean isEnabled();
}
