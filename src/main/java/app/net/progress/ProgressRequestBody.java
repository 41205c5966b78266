/*
 * Counts the bytes that a wrapped RequestBody writes and reports them to a ProgressCallback.
 * writeTo puts a buffered ProgressSink over the call's sink, and each chunk the delegate writes is
 * forwarded first and then added to a running total, which is reported against the delegate's
 * content length.
 */
package app.net.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import kotlin.Unit;


public final class ProgressRequestBody<T> extends RequestBody {
    public final RequestBody delegate;
    public final ProgressCallback<T> listener;
    /**
     * Replaced on every writeTo, so it holds only the sink of the latest write.
     */
    public BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, ProgressCallback<T> listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {

            // Each write (a retry too) goes through a progress sink over this call's sink
            bufferedSink = Okio.buffer(new ProgressSink<>(sink, listener, this));
            BufferedSink wrapped = bufferedSink;
            Unit result;
            if (wrapped != null) {
                delegate.writeTo(wrapped);
                // Flushing pushes the buffered bytes through the progress sink; without it the
                // last chunk may go unsent and unreported.
                wrapped.flush();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Rethrows any failure, a checked IOException included, even though writeTo declares
            // none.
            ProgressRequestBody.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static final class ProgressSink<T> extends ForwardingSink {
        public final ProgressRequestBody<T> requestBody;

        public final ProgressCallback<T> listener;

        public long totalBytes;

        public long bytesWritten;

        public ProgressSink(Sink delegate, ProgressCallback<T> listener, ProgressRequestBody<T> requestBody) {
            super(delegate);
            this.listener = listener;
            this.requestBody = requestBody;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // A chunk is counted only after the underlying sink has accepted it.
            super.write(source, byteCount);

            try {

                // Read lazily on the first write; a result of 0 is read again on later writes.
                if (totalBytes == 0L) totalBytes = requestBody.contentLength();

                // Report the cumulative number of bytes written so far
                bytesWritten += byteCount;
                // For a 1000-byte body written as 600 and then 400 bytes, this reports (1000, 600)
                // and then (1000, 1000).
                this.listener.onProgress(totalBytes, bytesWritten);
            } catch (Throwable e) {
            }
        }
    }
}
