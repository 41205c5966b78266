/*
 * Tests the VIP purchase activity. Each test uses open() to get the activity's VipBugFragment,
 * then drives it by hand: it calls the web view clients' callbacks to stand in for a failed or
 * finished load, clicks the retry view, or calls the page's JavaScript interface. It then checks
 * the loading layer, the failure view, the static loadCompleted flag and the pay dialog. The main
 * looper is idled after each step so that posted UI work runs before the asserts.
 */
package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.chaos.engine.js.JsBridgeInterface;
import com.melvozo.picpik.aigpt.cn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ui.fragment.base.VipBugFragment;
import app.ui.resource.activity.VipBuyNavigator;
import app.util.codec.codec.codec.StringDecoder;

/** The VIP purchase screen as the app opens it: goods page in a web view, load failure, retry, pay actions, its stops. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {

    /**
     * The intent carries "trace", "home", "scene", 0 and "vip", and the six trailing arguments are
     * null. setup() runs the activity through create, start and resume, so the fragment and its
     * web view exist by the time it is returned.
     */
    private VipBugFragment open() {
        Intent intent = VipBuyNavigator.buildIntent(RuntimeEnvironment.getApplication(), "trace", "home", "scene", 0,
                "vip", null, null, null, null, null, null);
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the clock stays before onResume's 600 ms post (its stop has its own test)
        return activity.vipBugFragment;
    }

    @Test
    public void goodsPageLoadsWithLoadingLayerAndRetryAfterAFailedLoadStopsAtItsAnimation() {
        VipBugFragment fragment = open();
        ShadowWebView web = shadowOf(fragment.webView);
        String page = RuntimeEnvironment.getApplication().getString(R.string.vip_page_url);
        // Only the prefix is compared, so anything appended after the configured page address does
        // not fail the test.
        assertTrue(web.getLastLoadedUrl().startsWith(page));
        assertTrue(fragment.isLoadingShown());

        // Passes error code -2 with the page as the failing URL. After idling, the fragment is
        // expected to drop the loading layer and show its failure view.
        web.getWebViewClient().onReceivedError(fragment.webView, -2, "offline", page);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isLoadingShown());
        assertEquals(View.VISIBLE, fragment.loadFailView.getVisibility());

        // A click on tvByHand is expected to show the loading layer again, hide the failure view
        // and load the page once more.
        fragment.tvByHand.performClick();
        assertTrue(fragment.isLoadingShown());
        assertEquals(View.GONE, fragment.loadFailView.getVisibility());
        assertTrue(web.getLastLoadedUrl().startsWith(page));
        // the stop: the loading layer shown again sets its animation by a hidden asset name; Lottie loads it on its own thread,
        // then throws on the main looper
        Throwable stop = assertThrows(IllegalStateException.class, () -> {
            // Idles up to 250 times with a 20 ms real sleep between passes, about five seconds of
            // wall time, so the off-thread parse can finish and post its failure. Only that throw
            // ends the loop early.
            for (int i = 0; i < 250; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        });
        assertEquals("Unable to parse composition", stop.getMessage());
    }

    @Test
    public void aSuccessfulReloadAfterAFailedLoadCountsAsCompleted() {
        VipBugFragment fragment = open();
        ShadowWebView web = shadowOf(fragment.webView);
        String page = RuntimeEnvironment.getApplication().getString(R.string.vip_page_url);
        web.getWebViewClient().onReceivedError(fragment.webView, -2, "offline", page);
        assertFalse(VipBugFragment.loadCompleted);

        fragment.tvByHand.performClick();
        // Stands in for a real reload, in order: the retry click issues the load, then
        // onPageStarted and then progress 100 are fed to the clients. The test expects this to set
        // the flag.
        web.getWebViewClient().onPageStarted(fragment.webView, page, null);
        web.getWebChromeClient().onProgressChanged(fragment.webView, 100);
        assertTrue(VipBugFragment.loadCompleted);
    }

    /** The stop of every open: 600 ms on, onResume's post sets the page's background from a hidden colour, which throws. */
    @Test
    public void pageThrowsAtItsHiddenBackgroundColour600MsAfterOpening() {
        open();
        // idleFor moves the looper clock exactly 600 ms ahead, which is enough to reach the post.
        // The exception surfaces from inside idleFor.
        Throwable stop = assertThrows(IllegalArgumentException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)));
        assertEquals("Unknown color", stop.getMessage());
    }

    @Test
    public void pagePurchaseShowsPayLoadingUntilThePageEndsIt() throws Exception {
        VipBugFragment fragment = open();
        // The same decoded name is used both to look up the registered interface and as the
        // service argument to exec.
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        JsBridgeInterface bridge = (JsBridgeInterface) shadowOf(fragment.webView).getJavascriptInterface(name);

        // Acts as the page sending payStart with type "month" under callback id "1". The dialog is
        // expected to show and to keep that type.
        bridge.exec(name, "customAction", new JSONObject().put("action", "payStart")
                .put("params", new JSONObject().put("type", "month")).toString(), "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.dialog.getDialog().isShowing());
        assertEquals("month", fragment.dialog.getBugType());

        // payEnd carries no params and is expected to dismiss the same dialog.
        bridge.exec(name, "customAction", new JSONObject().put("action", "payEnd").toString(), "2");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.dialog.getDialog().isShowing());
    }
}
