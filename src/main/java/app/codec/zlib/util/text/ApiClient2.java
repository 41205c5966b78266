/*
 * Wraps the shared ApiClient's post, upload and download calls and turns each string response into
 * a typed result passed to a Launcher callback. The login-checked entry points first ask
 * LoginManager for a session, then go on to postJson or doUpload. Those methods enqueue a call
 * whose completion goes through deliverResponse or handleError. deliverResponse reads a JSON
 * envelope: a status field equal to 1 means success, and a data field is then deserialized with
 * the shared Gson into the caller's class; any other status is reported with its message and may
 * log the user out. Local failure codes are 1 for non-200 HTTP, 2 for transport errors, 3 for
 * unusable bodies, and 4 and 5 for login outcomes.
 */
package app.codec.zlib.util.text;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.cache.model2.SessionErrorCodes;
import app.client.core.core.account.LoginManager;
import app.cache8.ResourceDownloader;
/**
 * API 请求工具类，用于封装网络请求相关操作。
 * 提供 POST、上传（带重试机制）、下载操作，并处理登录验证和响应解析。
 */
public final class ApiClient2 {
    /**
     * Shared singleton; the class keeps no per-request fields, so one instance serves every
     * caller.
     */
    public static final ApiClient2 INSTANCE = new ApiClient2();

    /**
     * Gson 实例，用于序列化和反序列化 JSON 数据。
     */
    public static final Gson gson = new GsonBuilder().create();

    /**
     * API 请求回调接口，定义成功和失败的处理方法。
     */
    public interface Launcher<T> {
        /**
         * 请求成功时的回调方法。
         *
         * @param data 返回的成功数据
         */
        void onSuccess(T data);

        /**
         * 请求失败时的回调方法。
         *
         * @param errorCode    错误码
         * @param errorMessage 错误消息
         */
        void onFail(int errorCode, String errorMessage);
    }

    /**
     * 带进度回调的请求接口，用于支持上传等场景。
     */
    public interface ProgressCallback<T> extends Launcher<T> {
        /**
         * 进度更新回调方法。
         *
         * @param current 当前完成的字节数
         * @param total   总字节数
         */
        void onProgress(long current, long total);
    }

    /**
     * 执行带登录验证的 POST 请求，登录后默认允许重试一次。
     */
    public <T> void postWithLoginCheck(
            String url,
            HashMap<String, Object> params,
            Class<T> responseClass,
            Launcher<T> callback
    ) {
        // Passing true allows exactly one retry after a login prompt; the retried call passes
        // false, so the prompt cannot repeat without end.
        postWithLoginCheck(url, params, responseClass, callback, true);
    }

    /**
     * 执行带登录验证的 POST 请求，支持参数重试机制。
     *
     * @param url           请求地址
     * @param params        请求参数
     * @param responseClass 响应数据类类型
     * @param callback      请求回调
     * @param maxRetry      登录后是否允许重试（防递归）
     */
    public <T> void postWithLoginCheck(
            String url,
            HashMap<String, Object> params,
            Class<T> responseClass,
            Launcher<T> callback,
            boolean maxRetry
    ) {
        // The session is read at call time, so a request made while logged out starts the login
        // flow instead of being sent.
        LoginManager auth = LoginManager.current();
        if (auth.isLogin()) {
            postJson(url, params, responseClass, callback);
        } else {
                // The first of the two callbacks runs the retry path and the second reports code
                // 5; both return Unit because requireLogin takes Kotlin function types.
                auth.requireLogin(true,
                        () -> {
                            if (maxRetry) {
                                // Re-enters this method with the flag cleared, so if the session
                                // is still not valid the next pass reports code 4 instead of
                                // recursing again.
                                postWithLoginCheck(url, params, responseClass, callback, false);
                            } else {
                                callback.onFail(4, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            callback.onFail(5, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return kotlin.Unit.INSTANCE;
                        });
        }
    }

    /**
     * 执行带登录验证的上传请求，登录后默认允许重试一次。
     */
    public <T> void uploadWithLoginCheck(
            String url,
            File zipFile,
            HashMap<String, String> params,
            Class<T> responseClass,
            Launcher<T> callback
    ) {
        uploadWithLoginCheck(url, zipFile, params, responseClass, callback, true);
    }

    /**
     * 执行带登录验证的上传请求，支持参数重试机制。
     *
     * @param url           请求地址
     * @param callback      请求回调
     * @param responseClass 响应数据类类型
     * @param maxRetry      登录后是否允许重试（防递归）
     */
    public <T> void uploadWithLoginCheck(
            String url,
            File zipFile,
            HashMap<String, String> params,
            Class<T> responseClass,
            Launcher<T> callback,
            boolean maxRetry
    ) {
        // Mirrors the POST login check, but a valid session leads to doUpload, and the params map
        // carries string values sent with the file.
        LoginManager auth = LoginManager.current();
        if (auth.isLogin()) {
            doUpload(url, zipFile, params, responseClass, callback);
        } else {
                auth.requireLogin(true,
                        () -> {
                            if (maxRetry) {
                                // Same single-retry rule as the POST path: the nested call passes
                                // false.
                                uploadWithLoginCheck(url, zipFile, params, responseClass, callback, false);
                            } else {
                                callback.onFail(4, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            callback.onFail(5, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return kotlin.Unit.INSTANCE;
                        });
        }
    }

    /**
     * 获取 Gson 实例，用于序列化和反序列化。
     *
     * @return Gson 实例
     */
    public static Gson getGson() {
        // Returns the static instance that also serializes request params and parses every
        // response in this class.
        return gson;
    }

    /**
     * 执行带进度回调的上传请求。
     *
     * @param url           请求地址
     * @param zipFile       上传的文件
     * @param params        请求参数
     * @param responseClass 响应数据类类型
     * @param callback      请求回调
     */
    public <T> void uploadWithProgress(
            String url,
            File zipFile,
            HashMap<String, String> params,
            Class<T> responseClass,
            ProgressCallback<T> callback
    ) {
        // Adapts the caller's ProgressCallback to the network layer's callback type; the same
        // object is given to the upload request and to enqueue, so it sees both byte counts and
        // completion.
        app.net.progress.ProgressCallback<String> progressCallback = new app.net.progress.ProgressCallback<String>() {
            @Override
            public void onProgress(long total, long current) {
                // The network layer supplies (total, current) while the caller's onProgress takes
                // (current, total), so the arguments are swapped when forwarded.
                app.net.progress.ProgressCallback.Dispatch.reportProgress(this, total, current);
                callback.onProgress(current, total);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The caller's callback is not called here; the typed result reaches it only
                // through deliverResponse in onSuccess below.
                app.net.progress.ProgressCallback.Dispatch.handleResponse(this, call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                handleError(call, t, callback);
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                app.net.progress.ProgressCallback.Dispatch.handleSuccess(this, call, response);
                deliverResponse(response, responseClass, callback);
            }

        };
        ApiClient.Companion.getInstance().uploadWithProgress(url, zipFile, params, progressCallback).enqueue(progressCallback);
    }

    /**
     * 执行上传请求。
     *
     * @param url           请求地址
     * @param zipFile       上传的文件
     * @param params        请求参数
     * @param responseClass 响应数据类类型
     * @param callback      请求回调
     */
    public <T> void doUpload(
            String url,
            File zipFile,
            HashMap<String, String> params,
            Class<T> responseClass,
            Launcher<T> callback
    ) {
        // Plain upload without progress; both a non-200 response and a transport error end in the
        // caller's onFail.
        ApiClient.Companion.getInstance().upload(url, zipFile, params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                deliverResponse(response, responseClass, callback);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                handleError(call, t, callback);
            }
        });
    }

    /**
     * 执行 POST 请求，发送空参数。
     *
     * @param url           请求地址
     * @param responseClass 响应数据类类型
     * @param callback      请求回调
     */
    public <T> void postEmpty(String url, Class<T> responseClass, Launcher<T> callback) {
        // A fresh empty map serializes to an empty JSON object, so the server still receives a
        // JSON body.
        postJson(url, new HashMap<>(), responseClass, callback);
    }

    /**
     * 执行 POST 请求，发送 JSON 参数。
     *
     * @param url           请求地址
     * @param params        请求参数
     * @param responseClass 响应数据类类型
     * @param callback      请求回调
     */
    public <T> void postJson(String url, HashMap<String, Object> params, Class<T> responseClass, Launcher<T> callback) {
        // The whole map is serialized with the shared Gson into one JSON string, which is sent as
        // the request body.
        String jsonParams = gson.toJson(params);

        ApiClient.Companion.getInstance().post(url, jsonParams).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                deliverResponse(response, responseClass, callback);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                handleError(call, t, callback);
            }
        });
    }

    /**
     * 执行文件下载请求。
     *
     * @param url      下载地址
     * @param callback 下载回调
     */
    public <T> void download(String url, boolean viewPass, ResourceDownloader.TaskListener callback) {
        // A successful response here only starts ResourceDownloader with the same URL; the body of
        // this response is never read.
        ApiClient.Companion.getInstance().download(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    // ResourceDownloader is a shared singleton, so clearListeners acts on state
                    // that other downloads also use.
                    ResourceDownloader.INSTANCE.clearListeners();
                    ResourceDownloader.INSTANCE.download(url, viewPass, callback);
                } else {
                    // Any status other than exactly 200, other 2xx codes included, counts as
                    // failure, and the listener gets no details.
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String errorDetails = getGson().toJson(t);
                callback.onFailure();
            }
        });
    }

    /**
     * 处理登录无效的情况，触发登出操作。
     */
    public void handleInvalidSession() {
        // Runs after a server status listed in SessionErrorCodes and ends the session on the
        // current LoginManager.
        LoginManager.current().logout();
    }

    /**
     * 处理网络请求错误，回调错误信息。
     *
     * @param call     网络请求对象
     * @param t        错误信息
     * @param callback 请求回调
     */
    public <T> void handleError(Call<String> call, Throwable t, Launcher<T> callback) {
        // The throwable is serialized to JSON and combined with its identity hash by
        // SegmentHelper, then reported as code 2.
        String errorDetails = gson.toJson(t);
        callback.onFail(2, SegmentHelper.INSTANCE.formatWithPrefix(t.hashCode(), errorDetails));
    }

    /**
     * 解析网络请求响应并回调结果。
     *
     * @param response      网络响应对象
     * @param responseClass 响应数据类类型
     * @param callback      请求回调
     */
    public <T> void deliverResponse(Response<String> response, Class<T> responseClass, Launcher<T> callback) {
        // Only exactly 200 is parsed; every other status, such as 201 or 204, goes to
        // reportFailure.
        if (response.code() == 200) {
            // String.valueOf turns a null body into the text "null", which Gson parses to null, so
            // it takes the code 3 branch below.
            String jsonString = String.valueOf(response.body());
            try {
                JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);
                if (jsonObject != null) {
                    // A missing status field makes get return null; the resulting exception is
                    // caught and reported as code 3, and a non-numeric value ends the same way.
                    int code = jsonObject.get(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{})).getAsInt();
                    // Example: status 1 with a data object leads to onSuccess with that object
                    // mapped to responseClass; status 1 without a data field gives onFail(3, raw
                    // body).
                    if (1 == code) {
                        JsonElement dataElement = jsonObject.get(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // An explicit JSON null in the data field is a JsonNull, not Java null, so
                        // it passes this check and onSuccess receives null.
                        if (dataElement != null) {
                            T data = gson.fromJson(dataElement, responseClass);
                            // This call is inside the try, so an exception thrown by the caller's
                            // onSuccess is caught below and also reported as code 3.
                            callback.onSuccess(data);
                        } else {
                            callback.onFail(3, jsonString);
                        }
                    } else {
                        // Example: status 7 with a message yields onFail(7, message); if the
                        // message field is missing, the exception is caught and code 3 is sent
                        // instead of 7.
                        String message = jsonObject.get(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
                        callback.onFail(code, message);
                        // The caller is notified before logout, so its onFail runs while the
                        // session still exists.
                        if (SessionErrorCodes.INSTANCE.getValues().contains(code)) {
                            handleInvalidSession();
                        }
                    }
                } else {
                    callback.onFail(3, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString);
                }
            } catch (Exception e) {
                // Catches both malformed JSON and missing or mistyped fields, and reports the
                // exception message and the raw body together under code 3.
                callback.onFail(3, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage() + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString);
            }
        } else {
            // Passes the HTTP status and reason phrase on; the caller receives code 1 rather than
            // the HTTP code, which is folded into the message text.
            reportFailure(response.code(), response.message(), callback);
        }
    }

    /**
     * 报告请求失败信息。
     *
     * @param responseCode 响应码
     * @param message      错误消息
     * @param callback     请求回调
     */
    public <T> void reportFailure(int responseCode, String message, Launcher<T> callback) {
        // SegmentHelper builds the message from the HTTP status and reason; the fixed code 1 marks
        // failures that happened before any JSON was read.
        callback.onFail(1, SegmentHelper.INSTANCE.formatWithPrefix(responseCode, message));
    }
}
