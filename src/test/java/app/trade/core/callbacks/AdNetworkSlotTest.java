/*
 * Checks that when the orders request fails, the callbacks AdNetworkSlot reports an error through
 * its error callback and never calls its success callback. The loader is given the equitylog
 * AdNetworkSlot, built on an EquityLogRequest that points at a MockWebServer answering 500.
 */
package app.trade.core.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.ui.banner.EquitySyncManager;
import app.ads.ui.banner.StringIds;
import app.cache.init.AppUtils;
import app.report.equity.log.EquityLogRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdNetworkSlotTest {

    @Test
    public void ordersThatAllFailToLoadReportTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        AdNetworkSlot loader = new AdNetworkSlot();
        loader.setApi(new app.trade.core.equitylog.AdNetworkSlot(new EquityLogRequest("", server.url("/vip/refund/orders").toString())));
        // cachedNames is static and shared, so it is cleared below before the asserts run, which
        // keeps the entry from lingering even when an assert fails.
        EquitySyncManager.cachedNames.add("vip");
        AtomicReference<Object> shown = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();

        loader.refresh(data -> { shown.set(data); return Unit.INSTANCE; }, message -> { error.set(message); return Unit.INSTANCE; });
        // Up to 750 rounds of 20 ms. Each round idles the main looper so that callbacks posted to
        // it get delivered.
        for (int i = 0; i < 750 && shown.get() == null && error.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EquitySyncManager.cachedNames.clear();
        server.shutdown();

        assertNull(shown.get());
        assertEquals(app.getString(StringIds.errorMessage), error.get());
    }
}
