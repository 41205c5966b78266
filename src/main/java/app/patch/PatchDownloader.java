/*
 * Downloads a patch file over HTTP, checks its MD5 against the expected value and, on success,
 * reports the patch's Tinker ID and signals the updater. DownloadTask does the work as a Callable.
 * It reads the URL and MD5 from its host cast to PatchUpdater.PatchConfig, streams the body to the
 * file while hashing it, and posts message 4 on the handler of its slot cast to PatchUpdater.
 * DownloadState holds an HTTP client and an atomic reference to the task in progress, which
 * ClearStateAction resets once that task ends.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.codec2.HexUtils;
import app.tinker.support.utils.TinkerUtils;
import app.util.io.StreamUtils;

@SuppressLint("LongLogTag")
public class PatchDownloader {
    public static PatchDownloader.StateTag state;
    /**
     * Callable whose effects are the written file, the reports and the handler message; its return
     * value is null.
     */
    public static class DownloadTask implements Callable {
        public final File file;
        public OkHttpClient client;
        public TaskHost host;
        public Updater slot;

        @Override
        public Object call() {
            // Set only when the digest matches; it ends the retry loop and gates the success
            // report and message.
            boolean success = false;
            // Up to three attempts, waiting one second longer after each failed one
            for (int retry = 0; retry < 3; retry++) {
                FileOutputStream output = null;
                InputStream input = null;
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    // A new stream is opened on each attempt, truncating whatever a failed attempt
                    // left in the file.
                    output = new FileOutputStream(this.file);
                    // Blocking network call. A host that is not a PatchConfig, or a null body,
                    // throws a runtime exception that the generic Exception branch treats as a
                    // failed attempt.
                    input = client.newCall(new Request.Builder().url(((PatchUpdater.PatchConfig) this.host).url).build()).execute().body().byteStream();
                    byte[] buf = new byte[1024];
                    while (true) {
                        int len = input.read(buf);
                        // read returns -1 at end of stream; a zero-length read also ends the loop.
                        if (len <= 0) {
                            break;
                        }
                        output.write(buf, 0, len);
                        digest.update(buf, 0, len);
                    }
                    // For a 2048-byte body, two 1024-byte chunks are written and hashed, and the
                    // 16-byte digest becomes a hex string. equals is case-sensitive, so the
                    // configured md5 must match HexUtils' letter case.
                    String hex = HexUtils.toHex(digest.digest());
                    String md5 = ((PatchUpdater.PatchConfig) this.host).md5;
                    if (hex != null && hex.equals(md5)) {
                        success = true;
                        StreamUtils.closeOutput(output);
                        StreamUtils.closeInput(input);
                    } else {
                        // On a mismatch the file stays on disk with the unverified content and the
                        // loop tries again.
                        StreamUtils.closeOutput(output);
                        if (input != null) {
                            StreamUtils.closeInput(input);
                        }
                    }
                } catch (IOException | NoSuchAlgorithmException e) {
                    // I/O and digest failures are reported as DownloadRobustFailed before the
                    // streams close. If reporting throws, the streams are closed and that error
                    // leaves call.
                    try {
                        PatchReporter.reportSimple("DownloadRobustFailed", e.getMessage());
                    } catch (Throwable th) {
                        if (output != null) {
                            StreamUtils.closeOutput(output);
                        }
                        if (input != null) {
                            StreamUtils.closeInput(input);
                        }
                        throw th;
                    }
                    if (output != null) {
                        StreamUtils.closeOutput(output);
                    }
                    if (input != null) {
                        StreamUtils.closeInput(input);
                    }
                } catch (Exception e) {
                    // Any other exception is swallowed without a report and counts as a failed
                    // attempt.
                    if (output != null) {
                        StreamUtils.closeOutput(output);
                    }
                    if (input != null) {
                        StreamUtils.closeInput(input);
                    }
                } catch (Throwable th) {
                    // Errors are not retried: the streams are closed and the throwable escapes
                    // call.
                    if (output != null) {
                        StreamUtils.closeOutput(output);
                    }
                    if (input != null) {
                        StreamUtils.closeInput(input);
                    }
                    throw th;
                }
                if (success) {
                    break;
                }
                // The waits are 1 s, 2 s, then 3 s; the third wait runs before the loop exits, so
                // three failures take at least 6 s of sleep.
                SystemClock.sleep(1000 * (retry + 1));
            }
            if (success) {
                // Without package meta, the success report carries an empty ID.
                Properties meta = ShareTinkerInternals.fastGetPatchPackageMeta(this.file);
                PatchReporter.reportRobustResult("DownloadSuccess", meta != null ? TinkerUtils.nonNull(meta.getProperty("NEW_TINKER_ID", "")) : "", null);
                // Message 4 is only ever posted after a download whose digest matched.
                Handler handler = ((PatchUpdater) this.slot).handler;
                handler.sendMessage(handler.obtainMessage(4));
            }
            return null;
        }

        public DownloadTask(OkHttpClient client, TaskHost host, File file, Updater slot) {
            this.client = client;
            this.host = host;
            this.file = file;
            this.slot = slot;
        }

    }
    public static class DownloadState implements PatchDownloader.StateTag {
        /**
         * Holds the task in progress or null; ClearStateAction resets it with compareAndSet.
         */
        public final AtomicReference<DownloadTask> taskRef;
        public final OkHttpClient httpClient;

        public DownloadState() {
            this.taskRef = new AtomicReference<>(null);
            this.httpClient = new OkHttpClient.Builder().build();
        }
    }
    /**
     * Marker type with no members; DownloadState implements it so it can be stored in the static
     * state field.
     */
    public interface StateTag {
    }
}
