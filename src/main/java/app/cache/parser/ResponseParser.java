package app.cache.parser;

import java.io.IOException;

import okhttp3.Response;

import app.net.HttpResult;
import app.net.interceptor.UploadListener;

/**
 * Turns an OkHttp response of app.net.NetworkRequest into its HttpResult.
 */
public abstract class ResponseParser<T> {
    public UploadListener listener;

    public void bindListener(UploadListener listener) {
        this.listener = listener;
    }

    public abstract HttpResult<T> parse(Response response) throws IOException;
}
