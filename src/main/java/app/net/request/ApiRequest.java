/*
 * Abstract base for an HTTP request that keeps the URL, response and error callbacks, a method
 * code, an id and a Bundle of extras. Subclasses supply the body, any extra headers and a
 * content-encoding name. getHeaderMap builds default headers and lays the subclass headers over
 * them, and toOkHeaders turns that map into OkHttp Headers. getBodyBytes sends the subclass body
 * through the ContentEncoding instance for that name, but only when encodeBody is set and a name
 * is given.
 */
package app.net.request;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import app.push.encoding.ContentEncoding;
import app.cache.init.AppUtils;
import app.push.encoding.UserAgent;
import push.callback.ResponseCallback;
import app.callback.ErrorCallback;

public abstract class ApiRequest<T> {
    public String url = null;
    public ResponseCallback<T> listener = null;
    public int method = -1;
    public boolean encodeBody = true;
    public ErrorCallback responseParser = null;
    public Bundle bundle = new Bundle();
    public int id = -1;

    /**
     * Stores the URL, listener and error parser. The method stays -1 until a subclass or caller
     * calls setMethod.
     */
    public ApiRequest(Context context, int host, String url, ResponseCallback<T> listener, ErrorCallback errorParser) {
        setUrl(url);

        context.getApplicationContext();

        setListener(listener);
        setResponseParser(errorParser);
        setMethod(-1);
    }

    public abstract Map<String, String> getExtraHeaders();

    /**
     * Subclass headers are added last, so a key they also return, such as User-Agent, replaces the
     * default value.
     */
    public Map<String, String> getHeaderMap() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", UserAgent.getUserAgent());
        headers.put("X-version", AppUtils.getVersionName());

        // An empty or null encoding name leaves out both encoding headers.
        if (!TextUtils.isEmpty(getContentEncoding())) {
            // 添加支持编码
            headers.put("Accept-Encoding", ContentEncoding.acceptEncoding());
            headers.put("Content-Encoding", "gzip");
        }

        if (getExtraHeaders() != null)
            headers.putAll(getExtraHeaders());
        return headers;
    }

    public abstract byte[] getBody();

    public abstract String getContentEncoding();


    public int getMethod() {
        return method;
    }

    public ErrorCallback getResponseParser() {
        return responseParser;
    }

    public String getCharset() {
        return "UTF-8";
    }

    public byte[] getBodyBytes() {
        // Both conditions must hold: with encodeBody false or no encoding name, the raw getBody
        // result is returned unchanged.
        if (encodeBody && !TextUtils.isEmpty(getContentEncoding())) {
            // content encode
            return ContentEncoding.getInstance(getContentEncoding()).decode(getBody());
        }

        return getBody();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setResponseParser(ErrorCallback responseParser) {
        this.responseParser = responseParser;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public Headers toOkHeaders() {
        Map<String, String> map = getHeaderMap();
        // Returns null instead of empty Headers. As written, getHeaderMap always adds at least
        // User-Agent and X-version.
        if (map == null || map.size() <= 0) {
            return null;
        }

        Set<String> keys = map.keySet();
        if (keys == null || keys.size() <= 0) {
            return null;
        }

        Headers.Builder builder = new Headers.Builder();

        for (String key : keys) {
            // Empty keys are skipped. Headers.Builder.set replaces earlier values for the same
            // name, matched case-insensitively, so each name keeps one value.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            builder.set(key, map.get(key));
        }
        return builder.build();
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public ResponseCallback<T> getListener() {
        return listener;
    }

    public void setListener(ResponseCallback<T> listener) {
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEncodeBody() {
        return encodeBody;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
