/*
 * Tests WebActivity. One test starts it as other screens do, through WebActivity.Companion.start:
 * it takes the intent that call fired and builds the activity from it, then checks the loaded URL,
 * the toolbar title and back handling. The other test reads the mixed-content mode of the web
 * view.
 */
package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen as WebActivity.Companion.start opens it: title, page load, back through the page history. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void opensThePageWithItsTitleAndGoesBackThroughHistoryBeforeClosing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(from, "http://localhost:8080/help", "Help");
        Intent started = shadowOf(from).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, started).setup().get();

        ShadowWebView web = shadowOf(activity.requireBinding().webView);
        assertEquals("http://localhost:8080/help", web.getLastLoadedUrl());
        assertEquals("Help", activity.requireBinding().toolbar.getTitle().toString());

        // Two history entries let the first back press go to goBack, which the shadow counts,
        // instead of closing the screen.
        web.pushEntryToHistory("http://localhost:8080/help");
        web.pushEntryToHistory("http://localhost:8080/help/more");
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The test expects this second press to finish the activity rather than call goBack again.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void securePagesLoadNoPlainHttpContent() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                activity.requireBinding().webView.getSettings().getMixedContentMode());
    }
}
