/*
 * Tests the batch log uploaders against a MockWebServer. server() points the simplify_channel key
 * at the mock url and installs a fallback ChannelRegistry, and each test resets that static
 * fallback to null after shutting the server down. addAndFlush sends an add message and a flush
 * message to an uploader's handler. The tests then check that a sent batch empties the pending
 * list, that a refused batch ends up in the file cache, and that a record stays pending when no
 * channel is registered.
 */
package app.batchlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bridge.trace.internal.BroadcastHelper;
import app.cache.init.AppUtils;
import app.cache4.CacheFileStore;
import app.codec.zlib.util.text.DeflateUtils;
import app.monitor.ChannelRegistry;
import com.common.utils.U;
import report.event.model.EventRecord;

/** The log uploaders: a buffered record goes out in one deflated batch to the simplify channel's url; a refused batch waits in the file cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatchLogUploaderTest {

    /**
     * Initialises both app-context holders, starts a server with one queued response and publishes
     * its /log url under simplify_channel. A new fallback registry then lets the uploader find the
     * channel.
     */
    private static MockWebServer server(MockResponse response) throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        U.setAppContext(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(response);
        server.start();
        BroadcastHelper.update("test", Collections.singletonMap("simplify_channel", server.url("/log").toString()));
        ChannelRegistry.fallback = new ChannelRegistry();
        return server;
    }

    /** Buffers one record on the uploader's thread, then builds and sends the batches. */
    private static void addAndFlush(BatchLogUploader uploader, String name) throws Exception {
        // Message 1 adds the record in its bundle; it and the flush message go to the same
        // handler, so the add is always handled before the flush.
        Message add = uploader.handler.obtainMessage(1);
        Bundle data = new Bundle();
        data.putSerializable("b_simplify_data", new EventRecord(new JSONObject().put("name", name)));
        add.setData(data);
        uploader.handler.sendMessage(add);
        // Message 3 builds the batches and sends them.
        uploader.handler.sendEmptyMessage(3);
    }

    @Test
    public void bufferedRecordIsUploadedInABatch() throws Exception {
        MockWebServer server = server(new MockResponse().setBody("ok"));
        AdUploadConfig uploader = AdUploadConfig.create();

        addAndFlush(uploader, "ad_show");
        // The upload runs off the test thread, so takeRequest blocks for up to 10 s until it
        // arrives.
        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        server.shutdown();
        // The static fallback is cleared so the next test doesn't find this test's channel.
        ChannelRegistry.fallback = null;

        // The request body is the same XORed and deflated JSON the upload body produces, decoded
        // the same way.
        byte[] bytes = recorded.getBody().readByteArray();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x7f;
        }
        JSONObject sent = new JSONObject(new String(DeflateUtils.inflate(bytes), StandardCharsets.UTF_8));
        assertEquals("ad_show", sent.getJSONArray("data").getJSONObject(0).getString("name"));
        // A successful send leaves no record pending.
        assertTrue(uploader.pendingLogs.isEmpty());
    }

    @Test
    public void refusedBatchIsKeptInTheFileCache() throws Exception {
        // A 500 reply makes the server refuse the batch.
        MockWebServer server = server(new MockResponse().setResponseCode(500));
        ClUploadConfig uploader = ClUploadConfig.create();

        addAndFlush(uploader, "crash");
        server.takeRequest(10, TimeUnit.SECONDS);
        server.shutdown();
        ChannelRegistry.fallback = null;
        List<EventRecord> cached = Collections.emptyList();
        // Polls up to 750 times 50 ms, 37.5 s in all, until the refused batch shows up in the
        // cache.
        for (int i = 0; i < 750 && cached.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the clock the uploader's 200 ms save waits on
            cached = CacheFileStore.readRecords(uploader.getProtocolName());
        }

        assertEquals("crash", cached.get(0).getData().getString("name"));
    }

    @Test
    public void flushBeforeAnyChannelIsRegisteredKeepsTheRecord() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        U.setAppContext(RuntimeEnvironment.getApplication());
        // With no fallback and no channel published, the flush has nowhere to send to.
        ChannelRegistry.fallback = null;
        LrUploadConfig uploader = LrUploadConfig.create();

        addAndFlush(uploader, "page_view");
        // Posting to the same handler after the two messages means the latch counts down only once
        // the flush has been handled.
        CountDownLatch handled = new CountDownLatch(1);
        uploader.handler.post(handled::countDown);

        assertTrue(handled.await(10, TimeUnit.SECONDS));
        // The record is still pending after the flush, kept for a later send.
        assertEquals("page_view", uploader.pendingLogs.get(0).getData().getString("name"));
    }
}
