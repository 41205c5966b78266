/*
 * Builds one shared OkHttp client on first use, backed by a dispatcher capped at three concurrent
 * requests, and offers small helpers for running a request and checking a response header.
 * getClient reads the dispatcher and the connect timeout only when it first creates the client, so
 * later changes to either do not reach an existing client. Both static fields are public and
 * shared by every caller.
 */
package app.net.http2;

import java.io.IOException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import app.bridge.trace.ResponseHandler;
import app.util.codec.codec.codec.StringDecoder;

public class HttpClientFactory {

    public static final String TIMEOUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{20, 56});
    public static OkHttpClient client;
    public static Dispatcher dispatcher;

    public static Dispatcher getDispatcher() {
        if (dispatcher == null) {
            // With a core size of 0 and a SynchronousQueue, a thread is started for each task up
            // to 3, and idle threads exit after 10 seconds.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 3, 10, TimeUnit.SECONDS, new SynchronousQueue<>(), Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            dispatcher = new Dispatcher(threadPoolExecutor);
        }
        // These limits are set again on every call, even when the dispatcher already exists.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static int getConnectTimeout() {
        int timeout = ResponseHandler.getInt(TIMEOUT_KEY, 15);
        // Stored values below 10 fall back to 15; for example, 5 gives 15 and 12 stays 12.
        return timeout < 10 ? 15 : timeout;
    }


    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }
    public static boolean hasEncodingHeader(Response response) {
        String header = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // True only when the header is present and matches the expected value, ignoring case.
        return header != null && StringDecoder.decode(new byte[]{}, new byte[]{90, -89}).equalsIgnoreCase(header);
    }

    public static Response executeRequest(OkHttpClient client, Request request) throws IOException {
        // Runs on the calling thread and blocks until the response arrives.
        return client.newCall(request).execute();
    }

}
