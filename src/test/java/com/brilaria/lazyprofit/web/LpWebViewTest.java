/*
 * Tests LpWebView. The first test gives the view a 40 by 40 layout and one child that records any
 * draw off the main thread. It then starts the blank monitor and pumps the main looper until the
 * callback set through setBlankMonitorCallback fires. The second test reads the mixed-content mode
 * left in the view's settings after construction.
 */
package com.brilaria.lazyprofit.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LpWebViewTest {

    @Test
    public void blankMonitorReportsAPageThatDrawsNothingAndDrawsItOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LpWebView webView = new LpWebView(activity, null);
        activity.setContentView(webView);
        AtomicBoolean drawnElsewhere = new AtomicBoolean();
        webView.addView(new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                // compareAndSet from false can only ever set true, so a later main-thread draw
                // cannot clear an earlier off-thread one.
                drawnElsewhere.compareAndSet(false, Looper.myLooper() != Looper.getMainLooper());
            }
        }, new AbsoluteLayout.LayoutParams(40, 40, 0, 0));
        // Exact measure and layout give the view a 40 by 40 area to draw. Without them its size
        // would be zero.
        webView.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        webView.layout(0, 0, 40, 40);
        AtomicBoolean blank = new AtomicBoolean();
        webView.setBlankMonitorCallback(() -> blank.set(true));

        webView.startBlankMonitor();
        // Each pass moves the looper clock 100 ms and sleeps 20 ms of real time for background
        // work. There are at most 750 passes, or 75 s of looper time, and the loop stops as soon
        // as the callback has fired.
        for (int i = 0; i < 750 && !blank.get(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(blank.get());
        assertFalse(drawnElsewhere.get());
    }

    @Test
    public void securePagesLoadNoPlainHttpContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LpWebView webView = new LpWebView(activity, null);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }
}
