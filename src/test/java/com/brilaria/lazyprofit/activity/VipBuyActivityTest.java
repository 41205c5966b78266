package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** The VIP purchase screen as the app opens it: goods page in a web view, load failure and retry, the page's pay actions. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {

    private VipBugFragment open() {
        Intent intent = VipBuyNavigator.buildIntent(RuntimeEnvironment.getApplication(), "trace", "home", "scene", 0,
                "vip", null, null, null, null, null, null);
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.vipBugFragment;
    }

    @Test
    public void goodsPageLoadsWithLoadingLayerAndRetriesAfterAFailedLoad() {
        VipBugFragment fragment = open();
        ShadowWebView web = shadowOf(fragment.webView);
        String page = RuntimeEnvironment.getApplication().getString(R.string.vip_page_url);
        assertTrue(web.getLastLoadedUrl().startsWith(page));
        assertTrue(fragment.isLoadingShown());

        web.getWebViewClient().onReceivedError(fragment.webView, -2, "offline", page);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isLoadingShown());
        assertEquals(View.VISIBLE, fragment.loadFailView.getVisibility());

        fragment.tvByHand.performClick();
        assertTrue(fragment.isLoadingShown());
        assertEquals(View.GONE, fragment.loadFailView.getVisibility());
        assertTrue(web.getLastLoadedUrl().startsWith(page));
    }

    @Test
    public void pagePurchaseShowsPayLoadingUntilThePageEndsIt() throws Exception {
        VipBugFragment fragment = open();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        JsBridgeInterface bridge = (JsBridgeInterface) shadowOf(fragment.webView).getJavascriptInterface(name);

        bridge.exec(name, "customAction", new JSONObject().put("action", "payStart")
                .put("params", new JSONObject().put("type", "month")).toString(), "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.dialog.getDialog().isShowing());
        assertEquals("month", fragment.dialog.getBugType());

        bridge.exec(name, "customAction", new JSONObject().put("action", "payEnd").toString(), "2");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.dialog.getDialog().isShowing());
    }
}
