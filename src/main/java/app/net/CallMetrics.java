/*
 * Collects timings for one OkHttp call: the call's start, duration, URL, response code and
 * failure, plus a list of attempts, each with its own connection and phase records. Factory
 * methods build each child record and append it before returning it, so every list keeps creation
 * order. Durations subtract a start stored earlier, so each start setter must run before its
 * matching end method. Times are whatever longs callers pass, and no units are converted, except
 * that PhaseTimings.callEnd starts as SystemClock.elapsedRealtime().
 */
package app.net;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.cache.init.AppUtils;
import app.core.common.info.NetworkUtils;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

 public class CallMetrics {
     /**
      * Seeded once from wall-clock time when the class loads and shared by every instance;
      * java.util.Random is thread-safe, so concurrent constructions can draw from it.
      */
     public static final Random random = new Random(System.currentTimeMillis());
     public final List<Attempt> attempts = new ArrayList<>();
     public HttpUrl requestUrl;
     /**
      * A random 64-bit id drawn per instance, so it is unlikely but not guaranteed to be unique.
      */
     public final long callId = random.nextLong();
     public long callStart;
     public long durationMs;
     public boolean completed;

     public CallMetrics(boolean enabled) {
     }

     @Override
     public String toString() {
         return describe(this);
     }

     /**
      * Gives the class name plus the hex identity hash, for example
      * "app.net.CallMetrics$Attempt@1b6d3586"; it never calls the object's own toString, so the
      * overrides cannot recurse.
      */
     public static String describe(Object thiz) {
         return thiz == null ? "null" : thiz.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(thiz));
     }

     /**
      * Stores the start that callFailed and onCallEnd subtract from; the URL comes from the call's
      * request.
      */
     public void onCallStart(Call call, long nanoTime) {
         callStart = nanoTime;
         this.url = call.request().url();
     }

     public IOException failure;
     public HttpUrl url;
     public int responseCode;

     /**
      * Leaves completed false, which tells a failure apart from onCallEnd; if onCallStart never
      * ran, callStart is 0 and the duration is the raw timestamp.
      */
     public void callFailed(IOException e, Call call, long elapsedRealtime) {
         durationMs = elapsedRealtime - callStart;
         failure = e;
     }

     /**
      * Same subtraction as callFailed, but sets completed and leaves failure as it was.
      */
     public void onCallEnd(Call call, long elapsedRealtime) {
         durationMs = elapsedRealtime - callStart;
         completed = true;
     }

     public Attempt newAttempt() {
         Attempt attempt = new Attempt();
         attempts.add(attempt);
         return attempt;
     }

     public void onResponse(Response response) {
         this.responseCode = response.code();
     }

     public static class Attempt {
         public long duration;
         public long startTime;
         public final List<ConnectionMetrics> connections = new ArrayList<>();
         public final List<PhaseTimings> phases = new ArrayList<>();

         @Override
         public String toString() {
             return describe(this);
         }

         /**
          * The network type is read once, when the attempt is constructed, from the app-wide
          * context; later network changes do not update it.
          */
         public final byte flags = NetworkUtils.getNetworkType(AppUtils.getContext());

         public ConnectionMetrics newConnection() {
             ConnectionMetrics connection = new ConnectionMetrics();
             connections.add(connection);
             return connection;
         }

         /**
          * Needs setStartTime first; otherwise startTime is 0 and the duration equals the time
          * passed in.
          */
         public void finish(long nanoTime) {
             duration = nanoTime - startTime;
         }

         public PhaseTimings newPhase() {
             PhaseTimings phase = new PhaseTimings();
             phases.add(phase);
             return phase;
         }

         public void setStartTime(long nanoTime) {
             startTime = nanoTime;
         }
     }

     public static class PhaseTimings {
         public long hostStart;
         public long hostEnd;
         public long requestStart;
         public long requestEnd;
         public long responseStart;
         public long dnsStart;
         public long connectStart;
         public long responseDuration;
         public long dnsDuration;
         public long connectEnd;
         public long connectDuration;
         public long requestDuration;
         public long callDuration;
         public long callEnd = SystemClock.elapsedRealtime();

         public String toString() {
             return describe(this);
         }

         /**
          * The first argument becomes hostStart and the second hostEnd, but dnsDuration counts
          * from setDnsStart's value; for example, dnsStart 100 and hostEnd 350 give 250.
          */
         public void recordDns(long nanoTime, long nanoTime1) {
             this.hostEnd = nanoTime1;
             this.hostStart = nanoTime;
             dnsDuration = hostEnd - dnsStart;
         }

         public void setDnsStart(long nanoTime) {
             dnsStart = nanoTime;
         }

         /**
          * Elapsed time since setResponseStart; only the duration is stored, not the response's
          * code.
          */
         public void recordResponse(Response response, long nanoTime) {
             responseDuration = nanoTime - responseStart;
             response.code();

         }

         /**
          * Relies on setRequestStart having run; for example, a start of 40 and an end of 90 give
          * a requestDuration of 50.
          */
         public void recordRequest(long nanoTime, Request request) {
             requestEnd = nanoTime;
             requestDuration = nanoTime - requestStart;
         }

         /**
          * The first argument is stored as callDuration exactly as passed; connectDuration is
          * connectEnd minus the value from setConnectStart.
          */
         public void recordConnect(long callEnd, long connectEnd) {
             this.callDuration = callEnd;
             this.connectEnd = connectEnd;
             connectDuration = connectEnd - connectStart;
         }

         public void setRequestStart(long nanoTime) {
             requestStart = nanoTime;
         }

         public void setResponseStart(long nanoTime) {
             responseStart = nanoTime;
             Math.max(hostEnd, requestEnd);
         }

         public void setCallEnd(long elapsedRealtime) {
             this.callEnd = elapsedRealtime;
         }

         public void setConnectStart(long connectStart) {
             this.connectStart = connectStart;
         }

         public void recordCallStart(long callStart) {
         }

     }

     public static class ConnectionMetrics {
         public long acquireStart;
         public long connectedAt;
         public long durationNanos;
         public InetSocketAddress remoteAddress;
         public long acquireDuration;
         public long releaseTime;

         public String toString() {
             return describe(this);
         }

         public void setAcquireStart(long acquireStart) {
             this.acquireStart = acquireStart;
         }

         /**
          * Measures from the time stored by recordConnection; for example, connected at 1000 and
          * called with 1600 gives 600.
          */
         public void computeDuration(long connectedAt) {
             durationNanos = connectedAt - this.connectedAt;
         }

         public void setReleaseTime(long connectedAt) {
             releaseTime = connectedAt;
         }

         /**
          * Keeps only the difference from setAcquireStart, not the acquire time itself.
          */
         public void setAcquireTime(long acquireTime) {
             acquireDuration = acquireTime - acquireStart;
         }

         /**
          * Stores only the time and the address; the proxy argument is not kept.
          */
         public void recordConnection(long connectionTs, InetSocketAddress socketAddress, Proxy proxy) {
             this.connectedAt = connectionTs;
             this.remoteAddress = socketAddress;
         }

         public void onConnectionReleased(long nanoTime) {

         }
     }

}
