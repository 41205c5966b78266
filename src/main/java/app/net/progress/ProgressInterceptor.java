/*
 * Replaces each response body with a ProgressResponseBody so that reading it reports progress to
 * the listener; status and headers are kept.
 */
package app.net.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.download.file.ProgressListener;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressInterceptor implements Interceptor {
    public final ProgressListener listener;

    public ProgressInterceptor(ProgressListener progressListener) {
        this.listener = progressListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        Response.Builder newBuilder = proceed.newBuilder();
        ResponseBody body = proceed.body();
        // A response without a body fails here with a NullPointerException before any wrapping.
        Intrinsics.checkNotNull(body);
        return newBuilder.body(new ProgressResponseBody(body, this.listener)).build();
    }
}
