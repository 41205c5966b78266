/*
 * A WebView subclass that hides its scrollbars, hands itself to CachingWebViewClient for setup and
 * follows a LifecycleOwner's events to resume, pause and release itself. canGoBack refuses to step
 * back onto one fixed history URL. A blank-page check can be scheduled with startBlankMonitor:
 * after 100 ms it draws the view into a bitmap, compares rows of pixels, and reports a blank page
 * to the registered BlankMonitorCallback. setLifecycleOwner must be called for the lifecycle
 * handling to run; ON_DESTROY then unregisters the view and calls release, which cancels any
 * pending check.
 */
package com.brilaria.lazyprofit.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.codec.codec.codec.StringDecoder;
import app.web.cache.InterceptingWebViewClient;
import app.web.cache.CachingWebViewClient;
import app.web.cache.ChromeClient;
import app.web.cache.pool.DialogHelper;
import app.args.bundle.WxLog;

public final class LpWebView extends WebView implements LifecycleEventObserver {

    /**
     * Null until setBlankMonitorCallback is called; notifyBlank skips the callback while it is
     * null.
     */
    public BlankMonitorCallback blankMonitorCallback;

    /**
     * Tag passed to every WxLog call in this class, including those made by BlankMonitor through
     * getLogTag.
     */
    public final String keyMain = StringDecoder.decode (new byte[]{}, new byte[]{-66, 74});

    /**
     * Holds one BlankMonitor, built on first use, so startBlankMonitor and stopBlankMonitor post
     * and remove the same Runnable instance; removeCallbacks only cancels that exact instance.
     */
    public final Lazy mBlankMonitorRunnable;

    private final BlankMonitor getMBlankMonitorRunnable() {
        return (BlankMonitor) mBlankMonitorRunnable.getValue ();
    }

    public LpWebView(Context context, AttributeSet attributeSet) {
        super (context, attributeSet);
        Intrinsics.checkNotNullParameter (context, StringDecoder.decode (new byte[]{}, new byte[]{}));
        setVerticalScrollBarEnabled (false);
        setHorizontalScrollBarEnabled (false);
        // Configuration is applied in the constructor, before any client or lifecycle owner is set
        // on the view.
        CachingWebViewClient.INSTANCE.configureWebView (context, this);
        final class BlankMonitorProvider extends Lambda<BlankMonitor> implements Function0<BlankMonitor> {
            public BlankMonitorProvider() {
                super (0);
            }

            @Override
            public final BlankMonitor invoke() {
                return new BlankMonitor ();
            }
        }
        // The monitor is created lazily, so a view that never schedules or cancels a check never
        // allocates one.
        mBlankMonitorRunnable = LazyKt.lazy (new BlankMonitorProvider ());
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set.
    public LpWebView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the attribute set is dropped and null is passed; with mask 0 the given
        // attributes are kept.
        this (context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override
    public boolean canGoBack() {
        WebBackForwardList webBackForwardList = copyBackForwardList ();
        Intrinsics.checkNotNullExpressionValue (webBackForwardList, StringDecoder.decode (new byte[]{}, new byte[]{}));
        // Index of the entry one step back; on the first page this is -1, the URL check is skipped
        // and the result comes from WebView.
        int currentIndex = webBackForwardList.getCurrentIndex () - 1;
        WxLog.warn (StringDecoder.decode (new byte[]{}, new byte[]{}) +
                currentIndex, keyMain);
        if (currentIndex >= 0) {
            WebHistoryItem itemAtIndex = webBackForwardList.getItemAtIndex (currentIndex);
            WxLog.warn (new StringBuilder ()
                    .append (StringDecoder.decode (new byte[]{},
                            new byte[]{}))
                    .append (itemAtIndex != null ? itemAtIndex.getUrl () : null)
                    .toString (), keyMain);
            // If the previous entry's URL equals the decoded constant, back navigation is refused
            // even when history exists; a missing item compares as a null URL.
            if (Intrinsics.areEqual (itemAtIndex != null ? itemAtIndex.getUrl () : null,
                    StringDecoder.decode (new byte[]{}, new byte[]{61, -69}))) {
                return false;
            }
        }
        WxLog.warn (StringDecoder.decode (new byte[]{},
                new byte[]{}) +
                super.canGoBack (), keyMain);
        return super.canGoBack ();
    }

    @Override
    public String getUrl() {
        // Prefers the URL that was originally requested, before any redirects, and falls back to
        // the current URL only when that is null.
        String originalUrl = super.getOriginalUrl ();
        return originalUrl == null ? super.getUrl () : originalUrl;
    }

    @Override
    public void onPause() {
        super.onPause ();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume ();
        // JavaScript is switched back on here because release turns it off; resumeTimers restarts
        // the JavaScript timers that WebView shares across all its instances.
        getSettings ().setJavaScriptEnabled (true);
        resumeTimers ();
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter (lifecycleOwner, StringDecoder.decode (new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter (event, StringDecoder.decode (new byte[]{}, new byte[]{}));
        // Only resume, stop and destroy are handled; ON_STOP, not ON_PAUSE, is what pauses the
        // view, and all other events are ignored.
        switch (event) {
            case ON_RESUME:
                String str = keyMain;
                WxLog.warn (StringDecoder.decode (new byte[]{}, new byte[]{}), str);
                onResume ();
                return;
            case ON_STOP:
                String str2 = keyMain;
                WxLog.warn (StringDecoder.decode (new byte[]{}, new byte[]{}), str2);
                onPause ();
                return;
            case ON_DESTROY:
                String str3 = keyMain;
                WxLog.warn (StringDecoder.decode (new byte[]{}, new byte[]{}), str3);
                // The observer is removed before release so no later lifecycle event can reach a
                // view that has been handed back for reuse.
                lifecycleOwner.getLifecycle ().removeObserver (this);
                release ();
                return;
            default:
                return;
        }
    }

    public final void setBlankMonitorCallback(BlankMonitorCallback blankMonitorCallback) {
        Intrinsics.checkNotNullParameter (blankMonitorCallback, StringDecoder.decode (new byte[]{}, new byte[]{}));
        this.blankMonitorCallback = blankMonitorCallback;
    }

    public final void setCustomWebChromeClient(ChromeClient chromeClient) {
        super.setWebChromeClient (chromeClient);
    }

    /**
     * A null client is replaced with a plain WebViewClient, so after this call the view never has
     * a null client; reset relies on this.
     */
    public final void setCustomWebViewClient(InterceptingWebViewClient interceptingWebViewClient) {
        if (interceptingWebViewClient == null) {
            super.setWebViewClient (new WebViewClient ());
        } else {
            super.setWebViewClient (interceptingWebViewClient);
        }
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter (lifecycleOwner, StringDecoder.decode (new byte[]{}, new byte[]{}));
        lifecycleOwner.getLifecycle ().addObserver (this);
    }

    /**
     * Cancels any pending blank check before DialogHelper recycles the view, so a queued check
     * cannot run against a recycled instance.
     */
    public final void release() {
        getSettings ().setJavaScriptEnabled (false);
        stopBlankMonitor ();
        DialogHelper.instance.getValue ().recycle (this);
    }

    /**
     * Returns the view to an empty state: loading stops, child views and both clients are dropped,
     * a fixed URL is loaded, cache (including disk files), form data and history are cleared, and
     * the view is detached from its parent.
     */
    public final void reset() {
        stopLoading ();
        removeAllViews ();
        setCustomWebViewClient (null);
        setCustomWebChromeClient (null);
        loadUrl (StringDecoder.decode (new byte[]{}, new byte[]{}));
        clearCache (true);
        clearFormData ();
        clearHistory ();
        ViewGroup parent = (ViewGroup) getParent ();
        // The parent is null when the view is not attached, and then there is nothing to remove it
        // from.
        if (parent != null) {
            parent.removeView (this);
        }
    }

    public final void startBlankMonitor() {
        String str = keyMain;
        WxLog.warn (StringDecoder.decode (new byte[]{}, new byte[]{}), str);
        // Removing the runnable before posting it means repeated calls leave only one pending
        // check, timed from the latest call.
        removeCallbacks (getMBlankMonitorRunnable ());
        postDelayed (getMBlankMonitorRunnable (), 100L);
    }

    /**
     * Static accessor used by BlankMonitor to read the callback field.
     */
    public static final BlankMonitorCallback getBlankMonitorCallback(LpWebView lpWebView) {
        return lpWebView.blankMonitorCallback;
    }

    public static final String getLogTag(LpWebView lpWebView) {
        return lpWebView.keyMain;
    }

    public final void stopBlankMonitor() {
        String str = keyMain;
        WxLog.warn (StringDecoder.decode (new byte[]{}, new byte[]{}), str);
        // Cancels only a queued check; a check that is already running finishes and may still
        // report.
        removeCallbacks (getMBlankMonitorRunnable ());
    }

    public interface BlankMonitorCallback {
        void onBlank();
    }

    /**
     * Runnable posted on the view's message queue; run delegates to checkBlank for the enclosing
     * view.
     */
    public final class BlankMonitor implements Runnable {

        // Renders the view and treats it as blank when every second row equals the top-left pixel.
        public static final void checkBlank(LpWebView holder) {
            Intrinsics.checkNotNullParameter (holder, StringDecoder.decode (new byte[]{}, new byte[]{}));
            // An unmeasured or zero-sized view is skipped, since a bitmap cannot be created with a
            // zero dimension.
            if (holder.getMeasuredWidth () <= 0 || holder.getMeasuredHeight () <= 0) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis ();
            int measuredWidth = holder.getMeasuredWidth ();
            int measuredHeight = holder.getMeasuredHeight ();
            // Full-size ARGB_8888 capture costs 4 bytes per pixel; for example 1080 x 1920 gives
            // 8,294,400 bytes.
            Bitmap createBitmap = Bitmap.createBitmap (measuredWidth,
                    measuredHeight, Bitmap.Config.ARGB_8888);
            holder.draw (new Canvas (createBitmap));
            int pixel = createBitmap.getPixel (0, 0);
            WxLog.info (StringDecoder.decode (new byte[]{}, new byte[]{}) +
                    pixel, getLogTag (holder));
            // iArr is the reference row filled with the top-left colour; iArr2 is reused as the
            // buffer for each scanned row.
            int[] iArr = new int[measuredWidth];
            Arrays.fill (iArr, pixel);
            int[] iArr2 = new int[measuredWidth];
            // Rows 0, 2, 4 and so on below the height; for a height of 5 this is first 0, last 4,
            // step 2, so rows 0, 2 and 4 are read.
            IntProgression step = RangesKt.step (RangesKt.until (0,
                    measuredHeight), 2);
            int first = step.getFirst ();
            int last = step.getLast ();
            int step2 = step.getStep ();
            boolean blank = true;
            if (step2 > 0 && first <= last || step2 < 0 && last <= first) {
                while (true) {
                    // Copies exactly one row, starting at row first, into iArr2.
                    createBitmap.getPixels (iArr2, 0,
                            measuredWidth, 0, first, measuredWidth, 1);
                    // The first row that differs from the reference marks the page as not blank
                    // and ends the scan early.
                    if (!Arrays.equals (iArr, iArr2)) {
                        blank = false;
                        break;
                    } else if (first == last) {
                        break;
                    } else {
                        first += step2;
                    }
                }
            }
            WxLog.info (StringDecoder.decode (new byte[]{}, new byte[]{}) +
                    (System.currentTimeMillis () - currentTimeMillis) +
                    StringDecoder.decode (new byte[]{}, new byte[]{}), getLogTag (holder));
            // The bitmap is recycled before any callback is posted, so its pixel memory is not
            // held while the callback runs.
            createBitmap.recycle ();
            WxLog.info (StringDecoder.decode (new byte[]{}, new byte[]{}) +
                    blank, getLogTag (holder));
            if (!blank) {
                return;
            }
            // The notification is posted rather than called directly, so the callback runs in a
            // later pass of the view's message queue.
            holder.post (() -> notifyBlank (holder));
        }

        public static final void notifyBlank(LpWebView lpWebView) {
            Intrinsics.checkNotNullParameter (lpWebView, StringDecoder.decode (new byte[]{}, new byte[]{}));
            BlankMonitorCallback callback = getBlankMonitorCallback (lpWebView);
            if (callback != null) {
                callback.onBlank ();
            }
        }

        @Override
        public void run() {
            // The enclosing view is checked, so one monitor instance always belongs to one view.
            LpWebView view = LpWebView.this;
            checkBlank (view);
        }
    }
}
