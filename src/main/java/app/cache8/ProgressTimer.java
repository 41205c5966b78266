/*
 * Simulates loading progress: a background Timer adds a random step to a counter every interval
 * and posts each value to the main thread, stopping at 98 or after the timeout. start runs it and
 * first calls reset, which cancels the previous Timer and drops pending main-thread posts, so only
 * one run is active. When it stops, the callback receives 98 and then the finish signal.
 */
package app.cache8;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

public final class ProgressTimer {
    public final Handler handler;
    public final long intervalMs;
    public long elapsedMs;
    public int progress;
    public Timer timer;
    public final long timeoutMs;

    public ProgressTimer(long intervalMs, long timeoutMs) {
        this.intervalMs = intervalMs;
        this.timeoutMs = timeoutMs;
        this.handler = new Handler(Looper.getMainLooper());
        this.timer = new Timer();
    }

    // Bit 1 of the mask selects the default interval, bit 2 the default timeout.
    public ProgressTimer(long intervalMs, long timeoutMs, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with timeout 5000 gives interval 1000 and timeout 5000; mask 3 gives
        // 1000 and 40000.
        this((mask & 1) != 0 ? 1000L : intervalMs, (mask & 2) != 0 ? 40000L : timeoutMs);
    }

    public static final long getElapsedMs(ProgressTimer progressTimer) {
        return progressTimer.elapsedMs;
    }

    public static final void setElapsedMs(ProgressTimer progressTimer, long elapsedMs) {
        progressTimer.elapsedMs = elapsedMs;
    }

    public static final int getProgress(ProgressTimer progressTimer) {
        return progressTimer.progress;
    }

    public static final long getIntervalMs(ProgressTimer progressTimer) {
        return progressTimer.intervalMs;
    }

    public static final Handler getHandler(ProgressTimer progressTimer) {
        return progressTimer.handler;
    }

    public static final void setProgress(ProgressTimer progressTimer, int progress) {
        progressTimer.progress = progress;
    }

    public static final long getTimeoutMs(ProgressTimer progressTimer) {
        return progressTimer.timeoutMs;
    }

    public final void reset() {
        progress = 0;
        elapsedMs = 0L;
        timer.cancel();
        // Removing all callbacks discards progress and finish posts still queued by the cancelled
        // run.
        handler.removeCallbacksAndMessages(null);
    }

    public final void start(int progress, Function1<? super Integer, Unit> onProgress, Function0<Unit> onFinish) {
        reset();
        this.progress = progress;
        long interval = this.intervalMs;
        // A cancelled Timer cannot schedule again, so each start needs a new one.
        Timer newTimer = new Timer(false);
        newTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Kotlin's upper bound is exclusive, so each tick adds 1 to 4.
                int value = Random.Default.nextInt(1, 5);
                ProgressTimer progressTimer = ProgressTimer.this;
                ProgressTimer.setElapsedMs(progressTimer, ProgressTimer.getElapsedMs(progressTimer) + ProgressTimer.getIntervalMs(ProgressTimer.this));
                ProgressTimer progressTimer2 = ProgressTimer.this;
                ProgressTimer.setProgress(progressTimer2, ProgressTimer.getProgress(progressTimer2) + value);
                // Example with the defaults and a start value of 90: steps 3, 4 and 2 give 93, 97
                // and 99, so the third tick finishes; otherwise the 40th tick reaches elapsed
                // 40000 and finishes.
                if (ProgressTimer.getProgress(ProgressTimer.this) >= 98 || ProgressTimer.getElapsedMs(ProgressTimer.this) >= ProgressTimer.getTimeoutMs(ProgressTimer.this)) {
                    ProgressTimer.getHandler(ProgressTimer.this).post(new ProgressTimer$4(onProgress));
                    ProgressTimer.getHandler(ProgressTimer.this).post(new ProgressTimer$3(onFinish));
                    // cancel stops only this task; the Timer itself is cancelled on the next
                    // reset.
                    cancel();
                    return;
                }
                ProgressTimer.getHandler(ProgressTimer.this).post(new ProgressTimer$2(onProgress, ProgressTimer.this));
            }
        }, 0L, interval);
        this.timer = newTimer;
    }

    public final int getMaxProgress() {
        return 98;
    }
}
