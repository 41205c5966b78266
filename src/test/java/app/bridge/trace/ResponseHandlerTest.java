package app.bridge.trace;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseHandlerTest {

    @Test
    public void defaultsAnswerUntilAValueIsSet() {
        assertEquals(15, ResponseHandler.INSTANCE.getInt("http.timeout", 15));
        ResponseHandler.holder.setCallback(() -> Collections.singletonMap("http.timeout", "30"));
        assertEquals(30, ResponseHandler.getInt("http.timeout", 15));
        assertEquals(30, AbstractRecordExporter.getInt("http.timeout", 15));
        assertEquals(7L, ResponseHandler.instance.getLong("missing", 7L));
    }
}
