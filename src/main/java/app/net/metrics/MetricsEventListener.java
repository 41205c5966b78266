package app.net.metrics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import app.net.CallMetrics;
import app.net.MetricsReporter;
import app.sdk.okhttp.tags.CallTagRegistry;

/**
 * An event listener that collects call metrics and hands them to the registered reporters.
 */
public class MetricsEventListener extends EventListener {

    /**
     * Shared by all listeners in the process and guarded by its own monitor.
     */
    public static final List<MetricsReporter> reporters = new ArrayList<>();

    /**
     * Null and already-registered (equal) reporters are ignored, so each reporter is called once
     * per report.
     */
    public static void addReporter(MetricsReporter reporter) {
        if (reporter == null) {
            return;
        }

        synchronized (reporters) {
            if (!reporters.contains(reporter)) {
                reporters.add(reporter);
            }
        }
    }

    /**
     * Reporters run while the lock is held, so a report call blocks other reports and
     * registrations, and must not register reporters itself.
     */
    public static void notifyListeners(CallMetrics metrics) {
        synchronized (reporters) {
            for (MetricsReporter reporter : reporters) {
                reporter.report(metrics);
            }
        }
    }

    public final CallMetrics metrics;
    public CallMetrics.Attempt callMetrics;
    public CallMetrics.ConnectionMetrics connection;
    public CallMetrics.PhaseTimings streamMetrics;
    public boolean redirected;

    public MetricsEventListener(int callId, boolean verbose) {

        metrics = new CallMetrics(verbose);
    }

    /**
     * Called when the call is over.
     */
    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // A 301 seen in responseHeadersEnd set the flag; the call still ends once and is reported.
        if (redirected) {
            redirected = false;
        }
        // elapsedRealtime is monotonic milliseconds since boot, so spans survive wall-clock
        // changes.
        long now = SystemClock.elapsedRealtime();
        updateState(20);
        metrics.onCallEnd(call, now);

        notifyListeners(metrics);
    }

    /**
     * Called when the call has failed.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long now = SystemClock.elapsedRealtime();
        // Failing between dnsStart and dnsEnd leaves the DNS span open; close it here as dnsEnd
        // would have.
        if (state == 2) {
            connection.setAcquireTime(now);
        }
        updateState(19);
        metrics.callFailed(ioe, call, now);
        notifyListeners(metrics);
    }

    /**
     * Called when the call is about to be started/initiated.
     */
    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long startTime = SystemClock.elapsedRealtime();
        updateState(1);
        metrics.onCallStart(call, startTime);
        // The first attempt must exist before dnsStart or connectionAcquired use it.
        callMetrics = metrics.newAttempt();
    }

    /**
     * Called right after connecting to the remote peer.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        long now = SystemClock.elapsedRealtime();
        updateState(8);
        connection.computeDuration(now);
    }

    /**
     * Called when connecting to the remote peer has failed.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long now = SystemClock.elapsedRealtime();

        connection.computeDuration(now);
        updateState(7);
    }

    /**
     * Called right before connecting to the remote peer.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        long now = SystemClock.elapsedRealtime();
        updateState(4);
        connection.recordConnection(now, inetSocketAddress, proxy);
    }

    /**
     * Called after a connection has been acquired for the call.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        long now = SystemClock.elapsedRealtime();
        updateState(9);
        callMetrics.setStartTime(now);
        // Request and response events write into this phase, so it must be opened before them.
        streamMetrics = callMetrics.newPhase();
        streamMetrics.setCallEnd(now);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        long now = SystemClock.elapsedRealtime();
        updateState(18);
        callMetrics.finish(now);
        streamMetrics.recordCallStart(now);
    }

    /**
     * Called right after a DNS lookup for a Host name.
     */
    @Override
    public void dnsEnd(Call call, String s, List<InetAddress> list) {
        super.dnsEnd(call, s, list);
        long now = SystemClock.elapsedRealtime();
        updateState(3);
        // The acquire time marks the end of the DNS lookup.
        connection.setAcquireTime(now);
    }

    /**
     * Called right before a DNS lookup for a Host name.
     */
    @Override
    public void dnsStart(Call call, String s) {
        super.dnsStart(call, s);
        captureUrl(call);
        long now = SystemClock.elapsedRealtime();
        // Must run before newConnection: returning from 18 opens a new attempt, and the connection
        // has to land on it.
        updateState(2);
        connection = callMetrics.newConnection();
        connection.setAcquireStart(now);

    }

    /**
     * Called after the request body has been sent.
     */
    @Override
    public void requestBodyEnd(Call call, long l) {
        super.requestBodyEnd(call, l);
        long now = SystemClock.elapsedRealtime();
        updateState(13);
        streamMetrics.recordDns(l, now);
    }

    /**
     * Called before the request body is sent.
     */
    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        updateState(12);
        streamMetrics.setDnsStart(now);
    }

    /**
     * Called after the request headers have been sent.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        updateState(11);
        streamMetrics.recordRequest(now, request);
    }

    /**
     * Called before the request headers are sent.
     */
    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        // Runs before streamMetrics is used: returning from 17 opens a fresh phase for the next
        // request on this connection.
        updateState(10);
        streamMetrics.setRequestStart(now);
    }

    /**
     * Called after the response body has been received.
     */
    @Override
    public void responseBodyEnd(Call call, long l) {
        super.responseBodyEnd(call, l);
        long now = SystemClock.elapsedRealtime();
        updateState(17);
        streamMetrics.recordConnect(l, now);

    }

    /**
     * Called before the response body is received.
     */
    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        updateState(16);
        streamMetrics.setConnectStart(now);
    }

    /**
     * Called upon receiving the complete response headers.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long now = SystemClock.elapsedRealtime();
        updateState(15);

        metrics.onResponse(response);

        streamMetrics.recordResponse(response, now);

        // Only 301 marks the call; other redirect codes leave the flag alone.
        if (response.code() == 301) {
            redirected = true;
        }
    }

    /**
     * Called before reading the response headers.
     */
    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        updateState(14);
        streamMetrics.setResponseStart(now);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long now = SystemClock.elapsedRealtime();
        updateState(6);
        connection.onConnectionReleased(now);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long now = SystemClock.elapsedRealtime();
        updateState(5);
        connection.setReleaseTime(now);

    }

    /**
     * Starts at 0, below every event number, so the first event never counts as going back.
     */
    public int state;

    // States are numbered in event order; going back to an earlier state starts a new attempt or phase.
    public final void updateState(int state) {
        if (state < this.state) {
            if ((this.state == 18) && (state == 2)) {
                this.callMetrics = this.metrics.newAttempt();
            } else {
                if ((this.state == 17) && (state == 10)) {
                    this.streamMetrics = this.callMetrics.newPhase();
                }
            }
        }
        this.state = state;

    }

    /**
     * Runs only from dnsStart. A null or empty URL clears requestUrl; a non-empty one that is not
     * a valid http or https URL makes HttpUrl.get throw.
     */
    public final void captureUrl(Call call) {
        String url = CallTagRegistry.findUrl(call);
        if (TextUtils.isEmpty(url)) {
            metrics.requestUrl = null;
        }
        else {
            metrics.requestUrl = HttpUrl.get(url);
        }
    }
}
