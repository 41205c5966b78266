/*
 * Sets up app analytics once per process and reports network call metrics. init, under a class
 * lock, registers a config listener that forwards events to Analytics, instantiates the given
 * AppInfoBase subclass and marks itself initialized. It then calls launch, and if launch fails it
 * schedules one relaunch two seconds later on the IO executor. launch registers a reporter that
 * turns each CallMetrics into totals for AdNetworkSlot.logCall, flushes the queued codeTwo events
 * to EventChannel, logs the class name and a bundle, and only on success registers
 * ActivityMonitor.
 */
package app.channel.core.stats;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.core.support.AppInfoBase;
import app.core.support.Analytics;
import app.channel.stats.ActivityTracker;
import app.channel.core.tracking.PendingEvent;
import app.config.ConfigRegistry;
import app.net.CallMetrics;
import app.net.MetricsReporter;
import app.net.NetworkRequest;
import stats.channel.EventChannel;
import app.monitor.ThreadPools;
import app.util.codec.codec.codec.StringDecoder;
import bolts.Continuation;
import bolts.Task;

import org.json.JSONArray;

public class BaseFragment {
    /**
     * Read and written inside the class lock in init. It is set only after the reflective
     * instantiation succeeds, so a failed instantiation leaves it false and a later init call
     * tries again.
     */
    public static boolean initialized = false;
    // Events queued until launch submits them.
    public static List<PendingEvent> codeTwo = new ArrayList<>();
    /**
     * Assigned after the lock is released, so it holds the class from the latest init call even
     * when that call returned early from the locked block.
     */
    public static Class<? extends AppInfoBase> keyMain;

    public static boolean isMissing(String key) {
        // The result depends only on whether init has stored a class; key is not consulted.
        return keyMain == null;
    }

    public static void init(Application application, Class<? extends AppInfoBase> cls) {
        synchronized (BaseFragment.class) {
            if (initialized) return;
            ConfigRegistry.addListener(new ConfigRegistry.EventListener() {
                @Override
                public void onEvent(final String id, final int event, final Bundle arg) {
                    Analytics.create(id).withExtras(event, arg);
                }
            });
            if (cls != null) {
                try {
                    // Creating an instance requires a public no-argument constructor; any
                    // exception is rethrown as a RuntimeException before initialized is set.
                    Class.forName(cls.getName()).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            initialized = true;
        }
        keyMain = cls;

        // A false result means EventChannel threw, for example a NullPointerException from
        // cls.getName() when cls is null.
        if (!launch(application, cls)) {
            // Retry after two seconds.
            Task.delay(2000).continueWith(new Continuation() {
                @Override
                public Object then(Task task) throws Exception {
                    return onDone(task);
                }

                // The relaunch result is ignored, so after the first failure there is exactly one
                // retry.
                public Void onDone(final Task<Void> task) throws Exception {
                    BaseFragment.relaunch(application, cls);
                    return null;
                }
            }, ThreadPools.IO_EXECUTOR);
        }
    }

    public static boolean launch(final Application application, final Class<? extends AppInfoBase> cls) {
        // Each launch call adds another reporter, so relaunch after a failure registers a second
        // one.
        NetworkRequest.addReporter(new MetricsReporter() {
            @Override
            public void report(final CallMetrics metrics) {
                String tag = String.valueOf(metrics.tag);
                String url = metrics.url == null ? StringDecoder.decode(new byte[]{}, new byte[]{-95, 47}) : metrics.url.toString();
                String fallback = metrics.fallbackUrl == null ? StringDecoder.decode(new byte[]{}, new byte[]{6, 29}) : metrics.fallbackUrl.toString();
                // Keep only the part before the query.
                if (url.contains(StringDecoder.decode(new byte[]{-6}, new byte[]{}))) {
                    url = url.substring(0, url.indexOf('?'));
                }
                // Split the query off the fallback url.
                String fallbackTokens = "";
                if (fallback.contains(StringDecoder.decode(new byte[]{-92}, new byte[]{-101, -92}))) {
                    String temp = fallback.substring(0, fallback.indexOf('?'));
                    // Tokens are taken only when at least one character follows the '?'. For
                    // "a/b?x=1", temp is "a/b" (3 of 7 characters), the difference is 4 and
                    // fallbackTokens becomes "x=1"; for "a/b?" the difference is 1 and a decoded
                    // default is used instead.
                    if ((fallback.length() - temp.length()) > 1) {
                        fallbackTokens = fallback.substring(fallback.indexOf('?') + 1, fallback.length());
                    } else {
                        fallbackTokens = StringDecoder.decode(new byte[]{}, new byte[]{-20, 119});
                    }
                    fallback = temp;
                }
                final String callStatus = metrics.secure
                        ? StringDecoder.decode(new byte[]{37}, new byte[]{20, -42})
                        : StringDecoder.decode(new byte[]{72}, new byte[]{120, 84});
                final String error = metrics.error == null ? StringDecoder.decode(new byte[]{}, new byte[]{23, -57}) : metrics.error.getMessage();

                final int attempts = metrics.attempts.size();

                final long durationMs = metrics.durationMs;

                final JSONArray ipAddresses = new JSONArray();

                final String callTag = String.valueOf(metrics.tagValue);

                long bytesReceived = 0;
                long bytesSent = 0;
                long connectionDurationMs = 0;
                long connectionIdleMs = 0;
                long connectionUnknownMs = 0;
                long socketDurationMs = 0;
                long socketIdleMs = 0;
                long responseDurationMs = 0;
                long combinedSocketDurationMs = 0;

                // Overwritten by every attempt, so it ends as the last attempt's flags, or stays
                // -100 when there are no attempts.
                byte b = -100;

                // Per attempt, totalDuration is summed, connection sums add bytes sent,
                // durationNanos and host addresses, and phase sums add DNS, connect, TLS, call and
                // response times plus body bytes.
                for (final CallMetrics.Attempt attempt : metrics.attempts) {
                    b = attempt.flags;
                    connectionUnknownMs += attempt.totalDuration;
                    for (final CallMetrics.ConnectionMetrics connection : attempt.connections) {
                        bytesSent += connection.bytesSent;
                        connectionDurationMs += connection.durationNanos;
                        if (connection.remoteAddress != null && connection.remoteAddress.getAddress() != null) {
                            ipAddresses.put(connection.remoteAddress.getAddress().getHostAddress());
                        }
                    }
                    for (final CallMetrics.PhaseTimings phase : attempt.phases) {
                        connectionIdleMs += phase.dnsLookup;
                        socketDurationMs += phase.connectTime;
                        socketIdleMs += phase.tlsTime;
                        combinedSocketDurationMs += phase.callDuration;
                        responseDurationMs += phase.responseDuration;
                        bytesReceived += phase.bodyBytes;
                    }
                }

                // ipAddresses is built above but not among these arguments.
                AdNetworkSlot.logCall(tag, url, b,
                        attempts, bytesSent,
                        connectionDurationMs, connectionUnknownMs,
                        durationMs, callStatus,
                        error, socketDurationMs, socketIdleMs,
                        connectionIdleMs, responseDurationMs,
                        bytesReceived, combinedSocketDurationMs,
                        callTag, fallbackTokens, fallback);
            }
        });

        // Queued events are submitted before codeTwo is cleared, so they are sent whether or not
        // the logging below succeeds.
        for (final PendingEvent codeEntry : codeTwo) {
            EventChannel.getInstance().submit(codeEntry);
        }
        codeTwo.clear();

        boolean success = true;
        try {
            // Any exception from these three calls makes launch return false, which in init
            // triggers the delayed relaunch.
            EventChannel.getInstance().logEvent(cls.getName());
            final Bundle arg = new Bundle();
            arg.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            EventChannel.getInstance().logBundle(arg);
        } catch (Exception e) {
            success = false;
        }
        // ActivityMonitor is registered only after a successful launch, so a failed first launch
        // defers it until relaunch succeeds.
        if (success) ActivityMonitor.register(application);
        return success;
    }

    public static boolean relaunch(Application application, Class cls) {
        return launch(application, cls);
    }
}
