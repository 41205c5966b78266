/*
 * Checks how ResponseFileWriter.writeToFile reports a download that breaks off. The body declares
 * 100 bytes, serves the 7 bytes of partial and then throws IOException. The listener must receive
 * exactly one event, and it must be a failure, with no start or finish. A TemporaryFolder provides
 * the target directory.
 */
package app.net.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.download.file.ProgressListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseFileWriterTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A download whose connection drops midway is reported to the listener as a failure, not as a start. */
    @Test
    public void droppedDownloadIsReportedAsFailure() throws Exception {
        // The declared length of 100 is larger than the 7 bytes the source holds, so the content
        // is cut short.
        ResponseBody body = ResponseBody.create(MediaType.parse("video/mp4"), 100,
                Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("partial")) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // Where the buffer would report end of stream, an IOException is thrown
                        // instead, as a dropped connection would do.
                        if (read == -1) {
                            throw new IOException();
                        }
                        return read;
                    }
                }));
        List<String> events = new ArrayList<>();

        // Directory and file name are passed separately; the listener records each event as text
        // so that both count and kind can be checked.
        ResponseFileWriter.INSTANCE.writeToFile(folder.getRoot().getPath(), "clip.mp4", body, new ProgressListener() {
            @Override
            public void onStart(String url) {
                events.add("start " + url);
            }

            @Override
            public void onFinish(String url) {
                events.add("finish " + url);
            }

            @Override
            public void onProgress(long totalBytes, long currentBytes) {
            }

            @Override
            public void onFailure(String message) {
                events.add("failure " + message);
            }
        });

        assertEquals(1, events.size());
        // The event text is used as the assertion message, so a failing run shows what was
        // reported.
        assertTrue(events.get(0), events.get(0).startsWith("failure "));
    }
}
