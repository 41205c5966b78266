package app.batchlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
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
import app.codec.zlib.util.text.Callback2;
import app.monitor.ChannelRegistry;
import report.event.model.EventRecord;

/** The ad log uploader: a buffered record goes out in one deflated batch to the simplify channel's url. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatchLogUploaderTest {

    @Test
    public void bufferedRecordIsUploadedInABatch() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        BroadcastHelper.update("test", Collections.singletonMap("simplify_channel", server.url("/log").toString()));
        ChannelRegistry.fallback = new ChannelRegistry();
        AdUploadConfig uploader = AdUploadConfig.create();

        Message add = uploader.handler.obtainMessage(1);
        Bundle data = new Bundle();
        data.putSerializable("b_simplify_data", new EventRecord(new JSONObject().put("name", "ad_show")));
        add.setData(data);
        uploader.handler.sendMessage(add);
        uploader.handler.sendEmptyMessage(3);
        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        server.shutdown();
        ChannelRegistry.fallback = null;

        byte[] bytes = recorded.getBody().readByteArray();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x7f;
        }
        JSONObject sent = new JSONObject(new String(Callback2.inflate(bytes), StandardCharsets.UTF_8));
        assertEquals("ad_show", sent.getJSONArray("data").getJSONObject(0).getString("name"));
        assertTrue(uploader.pendingLogs.isEmpty());
    }
}
