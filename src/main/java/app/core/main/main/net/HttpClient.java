/*
 * Both upload and post hand the request to the shared ApiClient and enqueue the adapter built by
 * handler, which turns the string reply into one onSuccess or onFail on the caller's Callback. A
 * reply succeeds only when the HTTP status is successful and Gson gives a non-null object; a body
 * that fails to parse is swallowed and reported through onFail with the response code and message.
 */
package app.core.main.main.net;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import app.codec.zlib.util.text.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Uploads and posts of the picture detail, answers parsed into the given type. A guess, as the task protocol of
 * TaskApi and TaskResponse: no file shows the picture service's requests or replies.
 */
public final class HttpClient {
    private HttpClient() {
    }

    public abstract static class Callback<T> {
        public abstract void onSuccess(T data);

        public abstract void onFail(int code, String msg);
    }

    public static <T> void upload(String url, File file, Map<String, String> params, Class<T> type, Callback<T> callback) {
        ApiClient.Companion.getInstance().upload(url, file, params).enqueue(handler(type, callback));
    }

    public static <T> void post(String url, Map<String, ?> params, Class<T> type, Callback<T> callback) {
        ApiClient.Companion.getInstance().post(url, new Gson().toJson(params)).enqueue(handler(type, callback));
    }

    private static <T> retrofit2.Callback<String> handler(Class<T> type, Callback<T> callback) {
        return new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                T data = null;
                try {
                    data = response.isSuccessful() ? new Gson().fromJson(response.body(), type) : null;
                } catch (RuntimeException ignored) {
                }
                // A null body parses to null, so a successful status with no body still ends in
                // onFail.
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFail(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Code -1 marks a failure with no HTTP response; a null message is passed on as an
                // empty string.
                callback.onFail(-1, t.getMessage() != null ? t.getMessage() : "");
            }
        };
    }
}
