package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import analytics.sender.EventUploadBody;
import app.bridge.trace.internal.BroadcastHelper;
import app.cache.init.AppUtils;
import app.cache.parser.ResponseParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRequestTest {

    @Test
    public void eventBatchIsPostedToTheChannelUrl() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        BroadcastHelper.update("test", Collections.singletonMap("simplify_channel", server.url("/log").toString()));
        EventUploadBody body = new EventUploadBody(new ArrayList<>(), "mpasdk", "", 0, null);
        ResponseParser<String> parser = new ResponseParser<String>() {
            @Override
            public HttpResult<String> parse(Response response) throws IOException {
                return new HttpResult<>(response.body().string());
            }
        };

        HttpResult<String> result = new NetworkRequest<>(RuntimeEnvironment.getApplication(), body, parser, false, null, "casey")
                .executeSync();
        RecordedRequest recorded = server.takeRequest();
        server.shutdown();

        assertEquals("POST", recorded.getMethod());
        assertEquals("/log", recorded.getPath());
        assertArrayEquals(body.body, recorded.getBody().readByteArray());
        assertEquals("ok", result.value);
        assertEquals(200, result.successCode);
    }
}
