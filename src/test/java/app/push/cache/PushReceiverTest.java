package app.push.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.push.core.cache.AdNetworkSlot;
import app.push.core.jpush.parser.MessageParser;
import app.push.db.PushDispatcher;
import app.push.db.PushMessageDb;
import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {

    @Test
    public void arrivedMessageIsStoredAndHandedToTheDispatcherOfItsId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        AdNetworkSlot.setConfig(7, 30, "", 3);
        final List<PushMessage> delivered = new ArrayList<>();
        AdNetworkSlot.registerCallback(new PushDispatcher() {
            @Override
            public int[] loadIds() {
                return new int[]{9};
            }

            @Override
            public void send(PushMessage message, PushPayload payload, Context context) {
                delivered.add(message);
            }

            @Override
            public void markSent(PushMessage message, PushPayload payload, Context context) {
            }
        });
        PushReceiver.getInstance().start();

        MessageParser.parseMessage("{\"messageType\":\"1\",\"module\":\"7\",\"messageId\":\"m1\","
                + "\"body\":\"{\\\"card_style\\\":3,\\\"id\\\":9}\",\"time\":\"0\",\"validtime\":\"3600\",\"sid\":\"s1\"}")
                .markArrived();
        for (int i = 0; i < 750 && delivered.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, delivered.size());
        assertEquals("m1", delivered.get(0).remoteMessageId);
        assertTrue(PushMessageDb.getPending(app).isEmpty());
    }
}
