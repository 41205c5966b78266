/*
 * Checks that a JSON POST going through RequestCryptoInterceptor is tried only once when the
 * connection drops after the request has been sent. The call must throw IOException, and the
 * server must count a single request even though two more answers are queued.
 */
package app.net.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestCryptoInterceptorTest {

    @Test
    public void aPostLostOnTheNetworkFailsAndIsNotSentAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        // The two ok answers are queued so that a resend would succeed and show up in the count
        // instead of failing for lack of an answer.
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestCryptoInterceptor())
                .retryOnConnectionFailure(false)
                .build();
        Request request = new Request.Builder().url(server.url("/task/list"))
                .post(RequestBody.create("{\"taskId\":7}", MediaType.parse("application/json; charset=utf-8"))).build();

        assertThrows(IOException.class, () -> client.newCall(request).execute());
        // Read before shutdown; this counts every request the server received.
        int sent = server.getRequestCount();
        server.shutdown();

        assertEquals(1, sent);
    }
}
