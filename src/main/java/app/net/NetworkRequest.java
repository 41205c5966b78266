/*
 * Builds and runs HTTP requests through OkHttp and turns the responses into HttpResult values
 * using a ResponseParser. The constructor links the parser, the UploadListener and this request to
 * each other. It then creates one of two shared static base clients if needed, and derives a
 * per-request client from it. Callers either run executeSync on a worker thread or call enqueue
 * with a ResultCallback. Both paths build the Request through createRequest and check the canceled
 * flag between stages. Both treat status 400 and above as a failure result with code -2, and parse
 * anything else.
 */
package app.net;

import android.content.Context;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

import app.cache.init.AppUtils;
import app.core.common.info.NetworkUtils;
import app.net.interceptor.UploadListener;
import app.cache.parser.ResponseParser;
import app.dnscache.CacheUtils;
import app.dnscache.DnsCache;
import app.net.metrics.MetricsListenerFactory;
import app.net.metrics.MetricsEventListener;
import app.util.codec.codec.codec.StringDecoder;

public class NetworkRequest<T> {

    /**
     * Shared base clients, each null until the first request of its kind builds it. The
     * constructor's sslType comparison decides which one is filled and extended. Derived clients
     * come from newBuilder, so they share the base client's dispatcher and connection pool.
     */
    public static OkHttpClient plainClient;
    public static OkHttpClient trustAllClient;

    /**
     * Read by checkCanceled before each stage; once true, those stages throw TransportException.
     * Nothing in this class sets it.
     */
    public boolean canceled;
    /**
     * Per-request client derived from one of the shared base clients in the constructor.
     */
    public OkHttpClient client;
    public AsyncCall asyncCall;
    /**
     * Handed to AsyncCall, which calls reset on it before a retry when it is non-null; this class
     * does not assign it.
     */
    public Resettable chain;
    public final Context context;
    /**
     * False when built through the shorter constructors; AsyncCall reads it to allow at most one
     * retry.
     */
    public boolean retryOnFailure;
    public ResponseParser<T> parser;
    public UploadListener listener;

    public NetworkRequest(Context context, UploadListener listener, ResponseParser<T> parser) {
        this(context, listener, parser, false, null);
    }

    public NetworkRequest(Context context, UploadListener listener, ResponseParser<T> parser,
                          boolean retryOnFailure, OkHttpConfigurer okHttpConfigurer) {
        this(context, listener, parser, retryOnFailure, okHttpConfigurer, "");
    }

    /**
     *
     * @param retryOnFailure if retry on failure
     * @param okHttpConfigurer config the instance of OkHttpClient
     * @param sslType picks which shared client is used
     */
    public NetworkRequest(Context context, UploadListener listener, ResponseParser<T> parser,
                          boolean retryOnFailure, OkHttpConfigurer okHttpConfigurer, String sslType) {
        this.context = context;
        this.retryOnFailure = retryOnFailure;
        this.parser = parser;
        this.listener = listener;
        // Binding happens before any client is built, so parser and listener must be non-null or
        // the constructor fails with a NullPointerException.
        parser.bindListener(listener);
        listener.setListener(this);

        // Equality with this decoded constant selects trustAllClient; any other sslType, including
        // null, selects plainClient because equals(null) is false.
        String sslCer = StringDecoder.decode(new byte[]{}, new byte[]{-80, 44});
        if (sslCer.equals(sslType)) {
            if (trustAllClient == null) {
                // Executor has zero core threads and at most 20, and idle threads end after 10 s;
                // the SynchronousQueue holds no backlog and hands each task straight to a thread.
                Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0,
                        20, 10L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                // Caps concurrent calls at 64 overall and 16 per host; calls beyond that wait in
                // the dispatcher's own queue.
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);

                // Uses 60-second connect, read and write timeouts and follows redirects. It keeps
                // at most one idle connection, for 1 second. Hostname checks go to
                // OkHostnameVerifier, and the client retries after connection failures.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60,TimeUnit.SECONDS)
                        .writeTimeout(60,TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .hostnameVerifier(new HostnameVerifier() {

                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                            }
                        }).retryOnConnectionFailure(true);

                // If build throws AssertionError, the builder is rebuilt with only the cleartext
                // connection spec, so that base client can then make plain HTTP connections only.
                try {
                    trustAllClient = builder.build();
                } catch (AssertionError e) {
                    builder.connectionSpecs(Collections.unmodifiableList(
                            Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    trustAllClient = builder.build();
                }
            }

            // Once more than 20000 ms have passed since AppUtils.getInitTime, the derived client's
            // SSL socket factory is given to CacheUtils. Requests made earlier skip this step.
            client = buildTrustAllClient(listener, okHttpConfigurer);
            if ((System.currentTimeMillis() - AppUtils.getInitTime()) > 20000L) {
                CacheUtils.setSocketFactory(client.sslSocketFactory());
            }
        } else {
            // Same setup as the other branch, stored in plainClient instead.
            if (plainClient == null) {
                Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0,
                        20, 10L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);

                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60,TimeUnit.SECONDS)
                        .writeTimeout(60,TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .hostnameVerifier(new HostnameVerifier() {

                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                            }
                        }).retryOnConnectionFailure(true);

                try {
                    plainClient = builder.build();
                } catch (AssertionError e) {
                    builder.connectionSpecs(Collections.unmodifiableList(
                            Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    plainClient = builder.build();
                }
            }

            client = buildClient(listener, okHttpConfigurer);
            if ((System.currentTimeMillis() - AppUtils.getInitTime()) > 20000L) {
                CacheUtils.setSocketFactory(client.sslSocketFactory());
            }
        }
    }

    /**
     * For example, 404 and 500 give true, while 200 and 302 give false.
     */
    public static boolean isErrorCode(int statusCode) {
        return statusCode >= 400;
    }

    /**
     * Requires plainClient to be built already, which the constructor ensures. The configurer runs
     * last, so it can replace the DNS and event listener factory set here.
     */
    public static OkHttpClient buildClient(UploadListener listener,
                                                     OkHttpConfigurer configurer) {
        OkHttpClient.Builder builder = plainClient.newBuilder()
                .addInterceptor(listener)
                .eventListenerFactory(new MetricsListenerFactory(true));
        // switch to the fallback resolver once 20 s have passed since the app's init time
        if ((System.currentTimeMillis() - AppUtils.getInitTime()) > 20000L) {
            builder.dns(new FallbackDns());
        }
        if (configurer != null) {
            configurer.configure(builder);
        }
        return builder.build();
    }

    /**
     * Same as buildClient but starts from trustAllClient, which the constructor builds first.
     */
    public static OkHttpClient buildTrustAllClient(UploadListener listener,
                                            OkHttpConfigurer configurer) {
        OkHttpClient.Builder builder = trustAllClient.newBuilder()
                .addInterceptor(listener)
                .eventListenerFactory(new MetricsListenerFactory(true));
        if ((System.currentTimeMillis() - AppUtils.getInitTime()) > 20000L) {
            builder.dns(new FallbackDns());
        }
        if (configurer != null) {
            configurer.configure(builder);
        }
        return builder.build();
    }

    public final void onResponseReceived(Response response) {
    }

    public final void checkCanceled() throws TransportException {
        if (canceled) {
            throw new TransportException();
        }
    }

    /**
     * When the listener has a key, it is appended to the device id after a decoded separator, so
     * device id D and key K give D, separator, K. The request forces a network fetch and skips the
     * cache. After the device-id header is set, the listener hooks run in a fixed order:
     * configure, onSend, addHeaders, finish. Any exception propagates to the caller.
     */
    public final Request createRequest(UploadListener listener) throws Exception {
        HttpUrl url = listener.resolveUrl();
        String deviceId = AppUtils.getDeviceId();
        String requestId = listener.getKey();
        if (requestId != null) {
            deviceId += (StringDecoder.decode(new byte[]{-88}, new byte[]{-9, 102}) + requestId);
        }
        Request.Builder builder = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        listener.configure(builder);
        listener.onSend();
        listener.addHeaders(context, builder);
        listener.finish();
        return builder.build();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Static bridges used by AsyncCall to reach the enclosing request's members.
     */
    public static Request buildRequest(NetworkRequest<?> request, UploadListener listener) throws Exception {
        return request.createRequest(listener);
    }

    public static void throwIfCanceled(NetworkRequest<?> request) throws TransportException {
        request.checkCanceled();
    }

    public static void dispatchResponse(NetworkRequest<?> request, Response response) {
        request.onResponseReceived(response);
    }

    /**
     * Registers the reporter with MetricsEventListener itself, not with this request.
     */
    public static void addReporter(MetricsReporter reporter) {
        MetricsEventListener.addReporter(reporter);
    }

    public static UploadListener getListener(NetworkRequest<?> request) {
        return request.listener;
    }

    public Resettable getChain() {
        return chain;
    }

    /**
     * Each call replaces asyncCall. Failures while building the request also reach the callback,
     * through AsyncCall's onFailure.
     */
    public void enqueue(ResultCallback<T> callback) {
        asyncCall = new AsyncCall(context, listener, chain, client, callback, retryOnFailure);
        asyncCall.execute();
    }

    @WorkerThread
    public HttpResult<T> executeSync() {
        Response response = null;
        HttpResult<T> result;
        try {
            checkCanceled();
            listener.prepare();
            Request request = createRequest(listener);
            checkCanceled();
            Call call = client.newCall(request);
            response = call.execute();
            if (response != null) {
                int status = response.code();
                if (isErrorCode(status)) {
                    response.close();
                    return new HttpResult<>(-2, status);
                }
            }
            checkCanceled();
            result = handleResponse(null, response);
        } catch (Exception e) {
            int status = response != null ? response.code() : 0;
            result = new HttpResult<>(-1, status, e);
        }
        return result;
    }

    /**
     * A status of 400 or above closes the response and gives code -2, and the callback receives a
     * MetricsException whose message ends with the status. Otherwise the parser's result, which
     * may be null, gets successCode set to the status, for example 200, and goes to onSuccess.
     */
    public HttpResult<T> handleResponse(ResultCallback<T> callback, Response response)
            throws IOException {
        checkCanceled();
        ResponseBody body = response.body();
        if (body != null) {
            body.contentLength();
        }
        checkCanceled();
        HttpResult<T> result;
        int status = response.code();
        if (isErrorCode(status)) {
            response.close();
            result = new HttpResult<>(
                    -2, status);
            if (callback != null) {
                callback.onFailure(new MetricsException(StringDecoder.decode(new byte[] { }, new byte[] { -25, 46 }) + status));
            }
        } else {
            checkCanceled();
            result = parser.parse(response);
            if (result != null) {
                result.successCode = status;
            }
            if (callback != null) {
                callback.onSuccess(result);
            }
        }
        return result;
    }

    /**
     * Holds its own references to the request's client, listener and chain. retryCount persists
     * across re-executions of the same instance.
     */
    public class AsyncCall implements Callback {

        public Call call;
        public Context context;
        public boolean retryEnabled;
        public int retryCount;
        public Resettable chain;
        public OkHttpClient client;
        public ResultCallback<T> callback;
        public UploadListener listener;

        public AsyncCall(Context context, UploadListener listener, Resettable chain, OkHttpClient client,
                  ResultCallback<T> callback, boolean retry) {

            this.callback = callback;
            this.client = client;
            this.retryEnabled = retry;
            this.context = context;
            this.listener = listener;
            this.chain = chain;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Retries only when retry is enabled, no retry has happened, the device is connected,
            // and the exception is not itself a TransportException. Trace: first failure,
            // retryCount goes from 0 to 1 and execute runs again; second failure, retryCount is 1,
            // so the callback gets the error.
            if (retryEnabled && retryCount < 1
                    && NetworkUtils.isNetworkConnected(context)
                    && !(e instanceof TransportException)) {
                retryCount++;
                if (chain != null) {
                    chain.reset();
                }
                execute();
            } else {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            dispatchResponse(NetworkRequest.this, response);
            try {
                handleResponse(callback, response);
            } catch (IOException e) {
                if (!(e instanceof TransportException)) {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                    return;
                }
                onFailure(call, e);
            }
        }

        /**
         * Rebuilds the request on every run, so a retry repeats listener.prepare and all
         * createRequest hooks. Any exception is wrapped in an IOException and passed to onFailure
         * with a null call, which can start the single retry.
         */
        public void execute() {
            try {

                throwIfCanceled(NetworkRequest.this);
                getListener(NetworkRequest.this).prepare();
                Request request = buildRequest(NetworkRequest.this, listener);
                RequestBody body = request.body();
                if (body != null) {
                    body.contentLength();
                }
                throwIfCanceled(NetworkRequest.this);
                call = client.newCall(request);
                call.enqueue(this);
            } catch (Exception e) {
                onFailure(null, new IOException(e));
            }
        }
    }

    /**
     * Passes system lookup results through DnsCache.resolveAddresses. When the system lookup
     * throws UnknownHostException, it returns the cached addresses if the list is non-empty, and
     * otherwise rethrows the original exception.
     */
    public static class FallbackDns implements Dns {

        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            try {
                List<InetAddress> addressList = Dns.SYSTEM.lookup(hostname);
                return DnsCache.resolveAddresses(hostname, hostname, addressList);
            } catch (UnknownHostException e) {
                List<InetAddress> addresses = DnsCache.getCachedAddresses(hostname);
                if (addresses != null && !addresses.isEmpty()) {
                    return addresses;
                }
                throw e;
            }
        }
    }
}
