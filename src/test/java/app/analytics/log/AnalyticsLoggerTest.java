package app.analytics.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsLoggerTest {

    @Test
    public void screenEventReachesTheAppEventListeners() {
        final List<Integer> codes = new ArrayList<>();
        final List<Bundle> bundles = new ArrayList<>();
        ConfigRegistry.addListener(new ConfigRegistry.EventListener() {
            @Override
            public void onEvent(String id, int event, Bundle arg) {
                codes.add(event);
                bundles.add(arg);
            }
        });

        AnalyticsLogger.logEvent("save_click", "home");

        assertEquals(1, codes.size());
        assertEquals(67251573, (int) codes.get(0));
        assertTrue(bundles.get(0).toString().contains("home"));
    }
}
