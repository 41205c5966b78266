/*
 * Checks RefundH5Activity through its WebView shadow and title bar. The first test opens it the
 * way RefundH5Navigator does and checks the loaded URL. The second makes the WebView report
 * history and checks that the back arrow goes back instead of finishing. The third swaps in an
 * OrderSubmitter stub that refuses, and checks that the refunding flag is cleared.
 */
package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.equity.order.OrderSubmitter;
import app.ui.resource.activity.RefundH5Navigator;
import app.util.codec.codec.codec.StringDecoder;

/** The orders and refund page as the app opens it: the order page from the setting, kept from capture, closed by the back arrow. */
@RunWith(RobolectricTestRunner.class)
public class RefundH5ActivityTest {

    @Test
    public void orderPageOpensFromTheSettingAndTheBackArrowClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        RefundH5Navigator.start(app);
        // RefundH5Navigator starts the activity through the application, so the intent is taken
        // from the started-activity queue and used to build the real activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        RefundH5Activity activity = Robolectric.buildActivity(RefundH5Activity.class, intent).setup().get();
        assertEquals(app.getString(R.string.vip_refund_page_url), shadowOf(activity.webView).getLastLoadedUrl());

        activity.findViewById(R.id.titlebarLeft).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowStepsBackThroughThePageHistoryBeforeClosing() {
        RefundH5Activity activity = Robolectric.buildActivity(RefundH5Activity.class).setup().get();
        shadowOf(activity.webView).setCanGoBack(true); // the page opened an order of its own

        activity.findViewById(R.id.titlebarLeft).performClick();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefundTheServerTurnsDownLetsThePageAskAgain() throws Exception {
        RefundH5Activity activity = Robolectric.buildActivity(RefundH5Activity.class).setup().get();
        // Adds one order whose second argument is "o1", the same value the refund request below
        // carries.
        activity.getOrders().add(new VipOrder("u1", "o1", 1, 0L, 0L, 0L, "VIP", "c1", "9.9", 1, 1));
        // adConfig is replaced with a stub: refresh and loadMore do nothing, and submitOrder
        // answers at once with false and "refused".
        activity.adConfig = new OrderSubmitter() {
            @Override
            public void refresh(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError) {
            }

            @Override
            public void loadMore(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError) {
            }

            @Override
            public void submitOrder(VipOrder order, String email, String pointId, String phone, int returnUrl, String captchaCode,
                                    Function2<? super Boolean, ? super String, Unit> handler) {
                handler.invoke(false, "refused");
            }
        };
        // The same decoded key names both the outer field and the inner field that carries "o1".
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.refunding = true; // as the page's refund action sets it
        RefundH5Activity.doRefund(new JSONObject().put(key, new JSONObject().put(key, "o1")), activity);
        // Any work doRefund posted to the main looper runs here, before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.refunding);
    }
}
