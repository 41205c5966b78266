package app.codec.zlib.util.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClient2Test {

    @Test
    public void postJsonSendsTheParamsAndReportsAServerError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500).setStatus("HTTP/1.1 500 Server Error"));
        server.start();
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", 7);
        AtomicReference<String> failure = new AtomicReference<>();

        ApiClient2.INSTANCE.postJson(server.url("/task/list").toString(), params, Boolean.class, new ApiClient2.Launcher<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                failure.set(errorCode + " " + errorMessage);
            }
        });
        RecordedRequest recorded = server.takeRequest();
        for (int i = 0; i < 100 && failure.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        assertEquals("POST", recorded.getMethod());
        assertEquals("{\"taskId\":7}", recorded.getBody().readUtf8());
        assertEquals("1 500-Server Error", failure.get());
    }
}
