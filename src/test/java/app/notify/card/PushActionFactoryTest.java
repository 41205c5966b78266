/*
 * Checks PushActionFactory.parse on card JSON and PushMessageParser.parse on a push message. A
 * style 1 card keeps its text, image, action and tag and is marked to replace the old one. A style
 * 3 card keeps its id and args, reads arg2 from a string as a number, and drops the title. Input
 * that is not JSON gives null, and a message missing its time fields still parses.
 */
package app.notify.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.quamerel.alarm.core.message.PushMessage;

import app.push.message.store.entity.PushPayload;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushActionFactoryTest {

    @Test
    public void parsesABigPictureCard() {
        PushPayload card = PushActionFactory.parse("{\"card_style\":1,\"title\":\"Sale\",\"sub_title\":\"today\","
                + "\"big_image\":\"https://img/1.png\",\"action_main\":\"app://home\",\"tag\":\"new\"}");
        assertEquals(1, card.cardStyle);
        assertEquals("Sale", card.getTitle());
        assertEquals("today", card.getSubtitle());
        assertEquals("https://img/1.png", card.getImageUrl());
        assertEquals("app://home", card.getUri());
        assertEquals("new", card.tag);
        // replaceOld is not in the JSON, so the true here is set by parse for this card.
        assertTrue(card.replaceOld);
    }

    @Test
    public void styleThreeKeepsOnlyIdAndArgs() {
        PushPayload card = PushActionFactory.parse("{\"card_style\":3,\"id\":7,\"arg1\":\"u1\",\"arg2\":\"12\",\"title\":\"x\"}");
        assertEquals(7, card.id);
        assertEquals("u1", card.getArg1());
        // arg2 arrives as the string 12 and comes back as a number.
        assertEquals(12, card.getArg2());
        // The JSON does carry a title, but style 3 does not keep it.
        assertNull(card.getTitle());
    }

    @Test
    public void invalidJsonGivesNull() {
        // A parse error comes back as null rather than as an exception.
        assertNull(PushActionFactory.parse("not json"));
    }

    /** A push message without time and validtime is still a message (PushMessageParser.parse), its times left unset. */
    @Test
    public void pushMessageWithoutTimesIsKept() {
        PushMessage message = PushMessageParser.parse("{\"messageType\":\"1\",\"module\":\"1\",\"messageId\":\"m1\",\"body\":\"{}\"}");
        assertEquals("m1", message.messageId);
        // 0 is the unset value expected for the missing validtime.
        assertEquals(0, message.validTime);
    }
}
