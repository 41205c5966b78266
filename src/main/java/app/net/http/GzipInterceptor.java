/*
 * Unpacks gzip-compressed HTTP response bodies as an OkHttp interceptor. intercept sends the
 * request down the chain and passes the response to decompress. decompress checks the
 * Content-Encoding header, ignoring case, and when it says gzip it rebuilds the response around a
 * body that inflates the original source as it is read.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public class GzipInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return decompress(response);
    }

    public final Response decompress(final Response response) throws IOException {
        // A response with no body has nothing to inflate, so it is handed back unchanged.
        if (response.body() == null) {
            return response;
        }
        String encoding = response.headers().get("Content-Encoding");
        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            // 记录原始的大小
            BufferedSource source = response.body().source();
            MediaType contentType = response.body().contentType();
            GzipSource gzipSource = new GzipSource(source);
            // Content-Length is dropped because it counts the compressed bytes; the new body is
            // given length -1, meaning unknown. Content-Encoding is left in the rebuilt headers.
            Headers strippedHeaders = response.headers().newBuilder().removeAll("Content-Length").build();
            // A body with no Content-Type is labelled as UTF-8 HTML.
            String mt = contentType == null ? "text/html; charset=UTF-8"
                    : contentType.toString();
            return response.newBuilder()
                    .headers(strippedHeaders)
                    .body(new RealResponseBody(mt, -1L, Okio.buffer(gzipSource)))
                    .build();
        }
        return response;
    }
}
