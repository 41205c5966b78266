/*
 * Sends two ApiClient2 requests to a MockWebServer that answers with an error status, and checks
 * what arrives and what the caller is told. postJson sends the params map as a JSON POST body.
 * uploadWithLoginCheck, with an account saved, sends a multipart form carrying the params and the
 * file. In both tests onFail gets code 1 and a message made of the status code and reason phrase.
 * failureTo records the failure, and takeAndAwaitFailure waits for the request, then for the
 * failure.
 */
package app.codec.zlib.util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.client.core.core.account.LoginManager;
import app.net.api.core.model.SyncRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClient2Test {

    /** A caller's callback that keeps the reported failure as "code message". */
    private static <T> ApiClient2.Launcher<T> failureTo(AtomicReference<String> failure) {
        return new ApiClient2.Launcher<T>() {
            @Override
            public void onSuccess(T data) {
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Joined with a space, so the first test records 1 500-Server Error.
                failure.set(errorCode + " " + errorMessage);
            }
        };
    }

    /** Takes the request the server got, then waits (up to 15 s, for a loaded machine) for the failure to reach the caller. */
    private static RecordedRequest takeAndAwaitFailure(MockWebServer server, AtomicReference<String> failure) throws Exception {
        // Null after 15 s means nothing was sent, and assertNotNull fails here.
        RecordedRequest recorded = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull(recorded);
        // 750 steps of 20 ms is about 15 s; the main looper is idled each step so a failure posted
        // there arrives.
        for (int i = 0; i < 750 && failure.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Shut down only after the failure has arrived, when the reply has already been read.
        server.shutdown();
        return recorded;
    }

    @Test
    public void postJsonSendsTheParamsAndReportsAServerError() throws Exception {
        MockWebServer server = new MockWebServer();
        // setStatus sets the whole status line, so the reason phrase Server Error shows up in the
        // reported message.
        server.enqueue(new MockResponse().setResponseCode(500).setStatus("HTTP/1.1 500 Server Error"));
        server.start();
        HashMap<String, Object> params = new HashMap<>();
        // An Integer value; the body asserted below, {"taskId":7}, shows it stays an unquoted
        // number.
        params.put("taskId", 7);
        AtomicReference<String> failure = new AtomicReference<>();

        ApiClient2.INSTANCE.postJson(server.url("/task/list").toString(), params, Boolean.class, failureTo(failure));
        RecordedRequest recorded = takeAndAwaitFailure(server, failure);

        assertEquals("POST", recorded.getMethod());
        assertEquals("{\"taskId\":7}", recorded.getBody().readUtf8());
        // 1 is the code given to onFail, and the message joins the status code and reason phrase
        // with a dash.
        assertEquals("1 500-Server Error", failure.get());
    }

    /** The face-swap task's upload (ChangeFaceTaskManager.startTask): a signed-in user's photo goes out as a multipart form with its params. */
    @Test
    public void signedInUploadSendsThePhotoWithItsParams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // The saved account with a user id and token is what makes this user signed in for the
        // upload.
        SyncRecord account = new SyncRecord();
        account.userId = "u7";
        account.token = "tok";
        account.save(app, account);
        File photo = new File(app.getCacheDir(), "face.jpg");
        // Three bytes are enough, since only the part's file name is checked, not its content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(503).setStatus("HTTP/1.1 503 Busy"));
        server.start();
        HashMap<String, String> params = new HashMap<>();
        params.put("templateId", "12");
        AtomicReference<String> failure = new AtomicReference<>();

        ApiClient2.INSTANCE.uploadWithLoginCheck(server.url("/faceswap/task").toString(), photo, params, String.class, failureTo(failure));
        RecordedRequest recorded = takeAndAwaitFailure(server, failure);
        // Logs out so the saved account does not carry into later tests.
        LoginManager.current().logout();

        String body = recorded.getBody().readUtf8();
        // startsWith, because the header also carries the multipart boundary parameter.
        assertTrue(recorded.getHeader("Content-Type").startsWith("multipart/form-data"));
        // The params map becomes a form field named templateId, and the file part keeps the name
        // face.jpg.
        assertTrue(body.contains("name=\"templateId\"") && body.contains("filename=\"face.jpg\""));
        assertEquals("1 503-Busy", failure.get());
    }
}
