/*
 * Sends POST requests described by BaseRequest through one shared OkHttpClient and delivers the
 * results on the Android main thread. send builds the body and headers and takes an id from
 * requestCounter. It stores the Call in calls under that id, then enqueues it. Each outcome is
 * posted to mainHandler and ends with cancelCall, which drops the id from calls. getClient creates
 * the client and mainHandler together, so send calls it before anything uses mainHandler. The id
 * returned by send lets a caller abort a pending request through cancelCall.
 */
package app.net.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import push.callback.ResponseCallback;
import app.callback.ErrorCallback;
import app.callback.RequestException;
import app.callback.ResponseData;
import app.net.request.BaseRequest;

/**
 * HTTP工具类
 */

public class HttpHelper {
    // 从 0 开始, cancelCall 只接受非负 id
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    public static Handler mainHandler = null;
    /**
     * Written once inside getClient's synchronized block. Being volatile lets the unlocked null
     * check there see a fully built client.
     */
    public static volatile OkHttpClient client = null;

    public static MediaType rawMediaType =
            MediaType.parse( "application/raw; charset=utf-8");
    public static final MediaType jsonMediaType =
            MediaType.parse( "application/json; charset=utf-8");

    //请求集合
    public static SparseArray<Call> calls = new SparseArray<>();

    /**
     * Returns the tracked id, or -1 when the body can't be built (the error callback is posted) or
     * when the URL is rejected (no callback is made).
     */
    public static int send(final BaseRequest request) {
        // Called here so that mainHandler exists before the failure branch below posts to it.
        getClientInstance();
        final ResponseCallback listener = request.getListener();
        final ErrorCallback errorCallback = request.getResponseParser();
        String url = request.getUrl();
        RequestBody requestBody;
        try {
            byte[] data = request.getBodyBytes();
            // An encoded body goes out as raw bytes. Otherwise the bytes are decoded with the
            // request's charset and sent as a JSON string.
            if (request.isEncodeBody()) {
                requestBody = RequestBody.create(rawMediaType , data);
            } else {
                String dataStr = new String(data, request.getCharset());
                requestBody = RequestBody.create(jsonMediaType , dataStr);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // This path runs before setId, so cancelCall gets whatever id the request already held
            // rather than a key from this send.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorCallback != null) {
                        errorCallback.onError(new RequestException(e));
                    }
                    // 移除请求
                    cancelCall(request.getId());
                }
            });
            return -1;
        }

        Request.Builder requestBuilder = new Request.Builder();
        Headers headers = request.toOkHeaders();
        if (headers != null) {
            requestBuilder.headers(headers);
        }

        // 判断 url 是否合法
        try {
            // Request.Builder.url throws on a malformed or non-HTTP URL. The request is then
            // dropped with -1 and no error callback.
            requestBuilder.url(url);
        } catch (Exception e) {
            return -1;
        }

        requestBuilder.post(requestBody);
        Request okRequest = requestBuilder.build();

        Call call = client.newCall(okRequest);
        // 请求放入列表中
        int key = requestCounter.getAndIncrement();
        // The id is stored before enqueue(), so the callbacks always see this key.
        trackCall(key, call);
        // Callbacks read the id back through request.getId(), so it must match the key passed to
        // trackCall.
        request.setId(key);
        call.enqueue( new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs on an OkHttp dispatcher thread. That includes calls aborted
                // through cancelCall, whose entry is already gone, so the cancelCall here returns
                // false.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCallback != null) {
                            errorCallback.onError(new RequestException(e));
                        }
                        // 移除请求
                        cancelCall(request.getId());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read fully here, off the main thread, because string() does
                    // network I/O and closes the body. Only the text and the status flag are
                    // passed to the main thread.
                    final String content = response.body().string();
                    final boolean successful = response.isSuccessful();
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Success needs a 2xx status, a non-empty body and a JSON object. For
                            // example, a body of "[1,2]" makes the JSONObject constructor throw,
                            // so the error callback gets the exception.
                            if (successful && !TextUtils.isEmpty(content)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    ResponseData responseData = new ResponseData();
                                    responseData.data = jsonObject;
                                    if (listener != null) {
                                        listener.onResponse(responseData, null);
                                    }
                                    // 移除请求
                                    cancelCall(request.getId());
                                    return;
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                    if (errorCallback != null) {
                                        errorCallback.onError(new RequestException(throwable));
                                    }
                                    // 移除请求
                                    cancelCall(request.getId());
                                    return;
                                }
                            }
                            // Reached when the status is not 2xx or the body is empty. For
                            // example, a 404 with an HTML page also reports "No content in
                            // response".
                            if (errorCallback != null) {
                                errorCallback.onError(new RequestException("No content in response"));
                            }
                            // 移除请求
                            cancelCall(request.getId());
                        }
                    });
                } catch (Throwable throwable) {
                    // This catch runs on the dispatcher thread, so the error is handed to the main
                    // thread.
                    throwable.printStackTrace();
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorCallback != null) {
                                errorCallback.onError(new RequestException(throwable));
                            }
                            // 移除请求
                            cancelCall(request.getId());
                        }
                    });
                }
            }
        } );

        // The id is returned at once, before any response arrives.
        return key;
    }

    public static OkHttpClient getClientInstance() {
        return getClient();
    }

    /**
     * Double-checked locking. mainHandler is assigned before the volatile write of client, so a
     * thread that sees a non-null client also sees mainHandler.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpHelper.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // gzip
                    builder.addInterceptor(new GzipInterceptor());
                    // timeout
                    builder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS);
                    builder.writeTimeout(30 * 1000, TimeUnit.MILLISECONDS);
                    // 使用系统默认的证书校验
                    configureSsl(builder);
                    builder.readTimeout(30 * 1000, TimeUnit.MILLISECONDS);

                    mainHandler = new Handler(Looper.getMainLooper());
                    client = builder.build();
                }
            }
        }
        return client;
    }

    /**
     * Track request.
     *
     * @param id
     *            the id
     * @param call
     *            the call
     */
    public static void trackCall(int id, Call call) {
        calls.put(id, call);
    }

    /**
     * Remove request from the list of requests
     *
     * @param id
     *            the id
     */
    public static void untrackCall(int id) {
        calls.remove(id);
    }

    /**
     * Clear all requests.
     */
    public static void clearCalls() {
        // Only forgets the tracked calls; it does not cancel them. Later cancelCall requests for
        // those ids return false.
        if (calls != null) {
            calls.clear();
        }
        getClient();
    }

    /**
     * Cancel call.
     *
     * @param id
     *            the id
     * @return true, if successful
     */
    public static boolean cancelCall(int id) {
        // Returns false before the client exists, when nothing is tracked, or for a negative id
        // such as the -1 that send returns on failure.
        if (client == null || calls.size() <= 0 || id < 0) {
            return false;
        }
        Call call = getCall(id);
        if (call == null) {
            return false;
        }
        // A call that is already cancelled is not cancelled again, but it is still removed from
        // tracking.
        if (! call.isCanceled()) {
            call.cancel();
        }
        // remove from list
        untrackCall(id);
        return true;
    }

    /**
     * Get the corresponding call from id.
     *
     * @param id
     *            the id
     * @return the call
     */
    public static Call getCall(int id) {
        // SparseArray.get returns null for an id that was never stored or was already removed.
        return calls.get(id);
    }

    /**
     * 为OkHttpClient设置使用系统信任证书的SSL
     *
     * @param builder
     */
    public static void configureSsl(OkHttpClient.Builder builder) {
        // Initialising the factory with a null KeyStore yields the platform's default trusted
        // certificates. The first X509TrustManager found is used for both the SSLContext and
        // OkHttp. If none exists or any of the three exceptions occurs, the builder is left
        // unchanged and OkHttp's own default TLS setup applies.
        X509TrustManager trustManager = null;
        SSLContext sslContext = null;
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            if (trustManager != null) {
                SSLContext context = SSLContext.getInstance("SSL");
                context.init(null, new TrustManager[]{trustManager},
                        new SecureRandom());
                sslContext = context;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        if (sslContext != null) {
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        }
    }

    /**
     * Returns null until getClient has run once.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
