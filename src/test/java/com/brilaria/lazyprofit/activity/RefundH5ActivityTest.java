package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.resource.activity.RefundH5Navigator;

/** The orders and refund page as the app opens it: the order page from the setting, kept from capture, closed by the back arrow. */
@RunWith(RobolectricTestRunner.class)
public class RefundH5ActivityTest {

    @Test
    public void orderPageOpensFromTheSettingAndTheBackArrowClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        RefundH5Navigator.start(app);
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
}
