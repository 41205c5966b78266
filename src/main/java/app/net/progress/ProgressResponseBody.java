/*
 * Wraps a response body so that reading it reports progress: length and type come from the wrapped
 * body, and source() returns a counting stream. Each read schedules a check on the main thread
 * through ResourceDownloader.runOnMain, which calls the listener with the total length and the
 * bytes read so far. Reports are throttled to one per 200 ms, except when the count has reached
 * the length.
 */
package app.net.progress;

import java.io.IOException;

import app.cache8.ResourceDownloader;
import app.download.file.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * Created on the first source() call and reused, so every reader shares one counting wrapper
     * and bytes are never counted twice.
     */
    public BufferedSource binding;
    public final ResponseBody keyMain;
    public final ProgressListener listener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.keyMain = responseBody;
        this.listener = progressListener;
    }

    @Override
    public long contentLength() {
        // Returns -1 when the wrapped body's length is unknown; the completion check below
        // compares against this value.
        return this.keyMain.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.keyMain.contentType();
    }

    @Override
    public BufferedSource source() {
        if (this.binding == null) {
            this.binding = Okio.buffer(wrap(this.keyMain.source()));
        }
        BufferedSource bufferedSource = this.binding;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        throw new NullPointerException(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final ProgressListener getListener() {
        return this.listener;
    }

    public final Source wrap(Source source) {
        return new ForwardingSource(source) {
            public long bytesRead;
            // Starts at wrap time, so the first throttled report waits until 200 ms after the
            // source was created.
            public long lastTime = System.currentTimeMillis();

            @Override
            public long read(Buffer buffer, long byteCount) throws IOException {
                long read = super.read(buffer, byteCount);
                // End of stream returns -1, which must not lower the count, so it is counted as
                // zero; the check is still scheduled for that read.
                long counted = read != -1 ? read : 0L;
                this.bytesRead += counted;
                final class ProgressCheck extends Lambda implements Function0 {
                    ProgressCheck() {
                        super(0);
                    }

                    // Reports progress at most every 200 ms, and once more when the body is fully read.
                    public final void invoke_2() {
                        // This runs on the main thread, so getBytesRead may already include reads
                        // made after the check was scheduled. Example: with reads at 50, 150 and
                        // 260 ms after creation and checks run promptly, only the third passes the
                        // 200 ms test and reports.
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - getLastTime() > 200) {
                            setLastTime(currentTimeMillis);
                            final class ProgressUpdate extends Lambda implements Function0 {
                                ProgressUpdate() {
                                    super(0);
                                }

                                public final void invoke_2() {
                                    ProgressResponseBody.this.getListener().onProgress(ProgressResponseBody.this.contentLength(), getBytesRead());
                                }

                                @Override
                                public Object invoke() {
                                    invoke_2();
                                    return Unit.INSTANCE;
                                }

                            }
                            // The listener itself is called in a further runOnMain task, after the
                            // throttle time has already been moved forward.
                            ResourceDownloader.INSTANCE.runOnMain(new ProgressUpdate());

                        } else if (getBytesRead() >= ProgressResponseBody.this.contentLength()) {
                            // Within the 200 ms window a report is still made once the count
                            // reaches the length, so the final full count is not lost to
                            // throttling; with an unknown length of -1 this holds on every check.
                            final class ProgressDone extends Lambda implements Function0 {
                                ProgressDone() {
                                    super(0);
                                }

                                public final void invoke_2() {
                                    ProgressResponseBody.this.getListener().onProgress(ProgressResponseBody.this.contentLength(), getBytesRead());
                                }

                                @Override
                                public Object invoke() {
                                    invoke_2();
                                    return Unit.INSTANCE;
                                }

                            }
                            ResourceDownloader.INSTANCE.runOnMain(new ProgressDone());

                        }
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                }
                ResourceDownloader.INSTANCE.runOnMain(new ProgressCheck());

                return read;
            }

            public final long getLastTime() {
                return this.lastTime;
            }

            public final void setLastTime(long time) {
                this.lastTime = time;
            }

            public final long getBytesRead() {
                return this.bytesRead;
            }
        };
    }
}
