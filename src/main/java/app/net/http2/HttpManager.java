/*
 * Sends HTTP requests through an OkHttp client and packs each outcome into an HttpResult holding a
 * status code, body bytes and error text. A lazily created singleton keeps the application
 * context, an eight-thread pool and a map of callbacks keyed by URL. Each RequestTask copies its
 * inputs and builds the request from common headers plus the caller's headers. Depending on the
 * method number, it either sets only the URL or posts the data after encoding it. doRequest runs
 * the request, maps failures to negative codes, and on a 2xx reply reads the body through a
 * byte-counting stream, gunzipped when required, then decodes it by method number. enqueue runs a
 * task on the caller's thread, while call() also passes the result to a registered callback.
 */
package app.net.http2;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import app.util.codec.codec.codec.StringDecoder;
import app.args.bundle.WxLog;
import app.codec.zlib.util.text.CompressedData;
import app.net.HeaderUtils;
import com.google.common.io.Closeables;
import app.cache.init.AppUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http2.StreamResetException;

public class HttpManager {

    public static HttpManager instance;
    /**
     * RequestTask implements Callable, so tasks can be submitted to this pool of eight threads.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    /**
     * Keyed by request URL; call() looks up an entry here after each request finishes.
     */
    public final HashMap<String, HttpCallback> callbacks = new HashMap<>();

    public Context context;

    /**
     * Content type given to every POST body that doRequest builds.
     */
    public static final MediaType mediaType;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{51, -15});
        mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                    // This application context is what HeaderUtils.addHeaders receives for every
                    // request.
                    instance.context = AppUtils.getContext();
                }
            }
        }
        return instance;
    }

    // Runs the request on the calling thread and returns its result.
    public HttpResult enqueue(String url, byte[] data, int method,
                              ArrayMap<String, String> headers) {
        // Unlike call(), this path lets any exception that doRequest does not catch, such as one
        // thrown while building the request, reach the caller.
        return new RequestTask(url, data, method, headers).doRequest();
    }

    public static class HttpResult {
        /**
         * Stays -1 when no response arrived and setErrorCode found no matching exception type.
         */
        public int statusCode = -1;
        public byte[] body;
        public String errorMessage;
    }

    public interface HttpCallback {
        void onResult(HttpResult result);
    }

    public class RequestTask implements Callable<HttpResult> {

        public String url;
        public byte[] data;
        public int method;
        public ArrayMap<String, String> headers;

        public RequestTask(String url, byte[] data, int method, ArrayMap<String, String> headers) {
            this.url = url;
            this.data = data;
            this.method = method;
            // With a null map, headers stays null and only the common headers are sent; copying
            // the map means later changes by the caller do not affect this task.
            if (headers != null) {
                this.headers = new ArrayMap<>(headers);
            }
        }

        @Override
        public HttpResult call() {
            HttpResult result;
            try {
                result = doRequest();
            } catch (Exception e) {
                result = new HttpResult();
            }

            HttpCallback cb = null;
            // A null or empty URL skips the lookup, and a URL without a callback just returns the
            // result.
            if (!TextUtils.isEmpty(url)) {
                cb = callbacks.get(url);
            }
            if (cb != null) {
                cb.onResult(result);
            }

            return result;
        }

        // Methods 4 and 5 are sent without a body.
        public final int requestKind() {
            return (method == 4 || method == 5) ? 1 : 0;
        }

        public final void onResponse(Response response) {}

        public final HttpResult doRequest() {
            HttpResult result = new HttpResult();

            OkHttpClient client = HttpClientFactory.getClient();

            Request.Builder builder = new Request.Builder();
            // Common headers are added first; caller headers use addHeader, so a name repeated in
            // both is sent twice rather than replaced.
            HeaderUtils.addHeaders(context, builder);

            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    builder.addHeader(headers.keyAt(i), headers.valueAt(i));
                }
            }

            // Setting only the URL leaves OkHttp's default GET; every other method posts the
            // encoded data.
            if (requestKind() == 1) {
                builder.url(url);
            } else {
                byte[] encoded = writeBody(data);
                RequestBody body = RequestBody.create(mediaType, encoded);
                builder.url(url).post(body);
            }
            Request request = builder.build();
            Response response = null;
            try {
                response = HttpClientFactory.executeRequest(client, request);
            } catch (Exception e) {
                // On failure, response stays null, so the method returns early with the exception
                // text and, for known network errors, a negative code.
                result.errorMessage = e.toString();
                setErrorCode(result, e);
            }
            if (response == null) {
                return result;
            }

            onResponse(response);

            int sc = response.code();
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sc,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A raw code of -1 is reported as -2, so it cannot be confused with the no-response
            // default.
            result.statusCode = (sc == -1) ? -2 : sc;

            // Only 2xx replies have their body read; a 404, for example, returns statusCode 404
            // with a null body after closing the response.
            boolean ok = sc >= 200 && sc < 300;
            int state = ok ? 0 : -5;
            if (state == 0) {
                FilterInputStream stream = null;
                try {
                    ResponseBody rb = response.body();
                    CountingInputStream cis = new CountingInputStream(rb.byteStream());
                    FilterInputStream in = cis;
                    // When this header check passes, the counted raw bytes are gunzipped before
                    // readBody applies its own per-method decoding.
                    if (HttpClientFactory.hasEncodingHeader(response)) {
                        in = new GZIPInputStream(cis);
                    }
                    stream = in;
                    byte[] responseBody = readBody(stream);
                    result.body = responseBody;
                    int len = (responseBody == null) ? 0 : responseBody.length;
                    response.close();
                } catch (Exception e) {
                } finally {
                    Closeables.closeQuietly(stream);
                }
            } else {
                response.close();
            }

            return result;
        }

        public final byte[] readBody(InputStream stream) {
            if (stream == null) {
                return null;
            }
            byte[] bytes = null;
            // Method 1 inflates, method 2 gunzips, and any other method returns the stream's bytes
            // unchanged.
            if (method == 1) {
                bytes = StreamUtils.inflate(stream);
            } else if (method == 2) {
                bytes = StreamUtils.gunzip(stream);
            } else {
                bytes = StreamUtils.readAllBytes(stream);
            }
            return bytes;
        }

        public final byte[] writeBody(byte[] in) {
            if (in == null) {
                return null;
            }
            byte[] out;
            // Method 1 deflates and then prepends a length, method 2 only calls writeHeader(5,
            // 94), and other methods send the input bytes as wrapped.
            CompressedData packet = new CompressedData(in);
            if (method == 1) {
                packet.deflate();
                packet.prependLength();
                out = packet.getBytes();
            } else if (method == 2) {
                packet.writeHeader(5, 94);
                out = packet.getBytes();
            } else {
                out = packet.getBytes();
            }
            return out;
        }

    }

    // Maps network failures to negative status codes; other exceptions leave the code unchanged.
    public final void setErrorCode(HttpResult r, Exception e) {
        int code;
        if (e instanceof SocketTimeoutException) {
            code = -10;
        } else if (e instanceof UnknownHostException) {
            code = -11;
        } else if (e instanceof UnknownServiceException) {
            code = -12;
        } else if (e instanceof ProtocolException) {
            code = -13;
        } else if (e instanceof SocketException) {
            code = -14;
        } else if (e instanceof SSLException) {
            code = -15;
        } else if (e instanceof RouteException) {
            code = -16;
        } else if (e instanceof StreamResetException) {
            code = -17;
        } else {
            // Unmatched exceptions leave statusCode at -1, and errorMessage still holds their
            // text.
            return;
        }
        r.statusCode = code;
    }

}
