/*
 * Builds click listeners that limit how often a Kotlin block runs, keeping per-view state in view
 * tags. The throttled path keeps one ThrottledClickRunnable per view under view_throttle_delay and
 * reposts it on each click, so rapid clicks keep pushing the run later. The debounced path stores
 * the uptime of the last accepted click under click_time2 and drops clicks that come within the
 * delay.
 */
package app.logger.anim.interpolate.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.logger.anim.interpolate.ResourceIds;

public final class ClickThrottle {


    public static final View.OnClickListener throttledClickListener(long delayInMillis, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return v->handleThrottledClick(block, delayInMillis, v);
    }

    // Bit 0 of the mask selects the default delay of 200 ms
    public static void setOnThrottledClickListenerDefault(View view, long delayInMillis, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            delayInMillis = 200;
        }
        setOnThrottledClickListener(view, delayInMillis, function1);
    }


    // Bit 0 of the mask selects the default delay of 200 ms
    public static void setOnDebouncedClickListenerDefault(View view, long delayInMillis, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            delayInMillis = 200;
        }
        setOnDebouncedClickListener(view, delayInMillis, function1);
    }


    public static final void setOnDebouncedClickListener(View view, long delay, Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "block");
        view.setOnClickListener(debounceClickListener(delay, onClick));
    }

    // Reposts one runnable per view, so the block runs once clicks pause for the delay
    public static final void handleThrottledClick(Function1<? super View, Unit> block, long delayInMillis, View v) {

        Intrinsics.checkNotNullParameter(block, "$block");
        Object tagDelay = v.getTag(ResourceIds.view_throttle_delay);

        ThrottledClickRunnable throttleRunnable = tagDelay instanceof ThrottledClickRunnable ? (ThrottledClickRunnable) tagDelay : null;
        if (throttleRunnable == null) {
            Intrinsics.checkNotNullExpressionValue(v, "v");
            ThrottledClickRunnable newRunnable = new ThrottledClickRunnable(v, block);
            v.setTag(ResourceIds.view_throttle_delay, newRunnable);
            throttleRunnable = newRunnable;
        } else {
            // Reusing the tagged runnable keeps one pending post per view, so removeCallbacks can
            // cancel it; swapping the block makes the newest listener's block the one that runs.
            throttleRunnable.setBlock(block);
        }
        ThrottledClickRunnable throttleRunnable2 = throttleRunnable;
        // Example with a 200 ms delay: clicks at 0 and 150 ms cancel the first post, and the block
        // runs once at 350 ms.
        v.removeCallbacks(throttleRunnable2);
        v.postDelayed(throttleRunnable2, delayInMillis);
    }


    public static final View.OnClickListener debounceClickListener(long delayInMillis, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return v-> handleDebouncedClick(delayInMillis, block, v);
    }

    public static final void handleDebouncedClick(long delay, Function1<? super View, Unit> onClick, View v) {
        Intrinsics.checkNotNullParameter(onClick, "$block");

        // Uptime is used because it only moves forward and ignores wall-clock changes.
        long currentTime = SystemClock.uptimeMillis();
        Object latestClickTag = v.getTag(ResourceIds.click_time2);
        Long latestClickTime = latestClickTag instanceof Long ? (Long) latestClickTag : null;
        // With no stored time the start is 0, so the first click passes once uptime exceeds the
        // delay.
        long startTime = latestClickTime == null ? 0 : latestClickTime;
        // Example with delay 200 and last accepted click at 1000: a click at 1200 is dropped, one
        // at 1201 runs; dropped clicks store no time, so they don't extend the window.
        if (currentTime - startTime > delay) {
            v.setTag(ResourceIds.click_time2, currentTime);
            Intrinsics.checkNotNullExpressionValue(v, "v");
            onClick.invoke(v);
        }
    }

    public static final void setOnThrottledClickListener(View view, long delay, Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "block");
        view.setOnClickListener(throttledClickListener(delay, onClick));
    }
}
