/*
 * Drives the ResourceDownloader singleton against a local MockWebServer. A body is saved to a file
 * whose path comes back through onSuccess, and a 404 comes back through onFailure. A second
 * address given while the first still waits on delayed headers gets onFailure at once, while the
 * first stays pending. Outcomes land in an AtomicReference through the listener from into. await
 * polls that reference and runs the main looper so callbacks posted there arrive.
 */
package app.cache8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;

@RunWith(RobolectricTestRunner.class)
// The downloader is one object taking one download at a time; it frees itself before it reports a failure and after it
// reports a success, so the failure runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = Application.class)
public class ResourceDownloaderTest {

    /** Downloads through the app's downloader (kept name: skipname = true) and answers the path, or "failed". */
    private static String download(MockResponse response) throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(response);
        // start with no port takes a free one, and server.url builds the address on it.
        server.start();
        AtomicReference<String> result = new AtomicReference<>();
        ResourceDownloader.INSTANCE.download(server.url("/work.png").toString(), true, into(result));
        // If nothing arrives within the poll limit the result stays null, and the caller's
        // assertion fails.
        await(result);
        // The server is shut down only after the outcome is known, so the transfer is not cut off.
        server.shutdown();
        return result.get();
    }

    private static ResourceDownloader.TaskListener into(AtomicReference<String> result) {
        return new ResourceDownloader.TaskListener() {
            // Start and progress are ignored; only the two outcomes are recorded.
            @Override public void onStart() {}
            @Override public void onProgress(int progress) {}
            @Override public void onFailure() { result.set("failed"); }
            @Override public void onSuccess(String path) { result.set(path); }
        };
    }

    private static void await(AtomicReference<String> result) throws InterruptedException {
        // At most 750 steps of 20 ms, about 15 s; idling the main looper each step delivers
        // callbacks posted to it.
        for (int i = 0; i < 750 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadSavesTheFileAndReportsItsPath() throws Exception {
        String path = download(new MockResponse().setBody("picture-bytes"));
        // Reads the saved file back as UTF-8 and compares it with the body the server sent.
        assertEquals("picture-bytes", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    @Test
    public void anotherAddressDuringADownloadIsRefusedAtOnceNotHandedThatDownload() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        // The 1 s header delay keeps the first download busy while the second call is made.
        server.enqueue(new MockResponse().setResponseCode(404).setHeadersDelay(1, TimeUnit.SECONDS));
        server.start();
        AtomicReference<String> first = new AtomicReference<>();
        AtomicReference<String> second = new AtomicReference<>();
        ResourceDownloader.INSTANCE.download(server.url("/first.png").toString(), true, into(first));
        ResourceDownloader.INSTANCE.download(server.url("/second.png").toString(), true, into(second));
        // One idle delivers whatever the second call posted to the main thread, while the first
        // download is still waiting on the server.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failed", second.get());
        // The first listener has not been handed the second address's failure.
        assertNull(first.get());
        // Waiting for the first download to end with its 404 frees the downloader before the next
        // test in name order runs.
        await(first);
        server.shutdown();
    }

    @Test
    public void aServerErrorIsAFailure() throws Exception {
        // A 404 reaches onFailure, not onSuccess.
        assertEquals("failed", download(new MockResponse().setResponseCode(404)));
    }
}
