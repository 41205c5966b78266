/*
 * Plain mutable records that gather timing for HTTP calls made with OkHttp. CallTiming holds
 * call-level start time, connect duration, failure and response code, and owns a list of
 * AdNetworkSlot records. Each slot in turn owns ConnectionTiming and Callback2 records. Every newX
 * factory appends the record it creates to its owner's list before returning it, so lists keep
 * creation order. Callers pass in every timestamp except Callback2.startedAt. Durations are
 * computed as a passed end time minus a start stored earlier, so each start must be recorded
 * before its matching end call.
 */
package app.core.data.source.media.net;

import android.os.SystemClock;

import com.common.utils.U;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.codec.codec.codec.StringDecoder;
import app.core.common.info.NetworkUtils;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class CallTiming {

    public static final Random random;
    /**
     * Each instance draws its id from the shared generator; ids are random, not guaranteed unique.
     */
    public final long id = CallTiming.random.nextLong();

    static {
        byte[] raw = {(byte) 9, (byte) 78, (byte) 38, (byte) 88, (byte) 16, (byte) 74, (byte) 63, (byte) 71, (byte) 26, (byte) 69, (byte) 53, (byte) 68};
        byte[] key = {(byte) 83, (byte) 43};
        // The decoded value is not used.
        StringDecoder.decode(raw, key);
        // The seed is the wall-clock time at class load, so two loads in the same millisecond
        // produce the same id sequence.
        random = new Random(System.currentTimeMillis());
    }

    public CallTiming(boolean isOnline) {
    }

    @Override
    public String toString() {
        return stringOf(this);
    }

    public static String stringOf(Object o) {
        return String.valueOf(o);
    }

    public HttpUrl currentUrl;
    public long startTime;
    public long connectDuration;
    public boolean connected;

    public IOException exception;
    public HttpUrl url;

    public void onCallStart(Call call, long ts) {
        // startTime is the base for both onConnectEnd and onFailed; for example, start 1000 and
        // connect end 1250 give connectDuration 250.
        startTime = ts;
        currentUrl = call.request().url();
    }

    public void onConnectEnd(Call call, long ts) {
        connectDuration = ts - startTime;
        connected = true;
    }

    public void onFailed(IOException e, Call call, long ts) {
        // A failure overwrites connectDuration with the time until failure and leaves connected
        // untouched, so connected stays false unless onConnectEnd ran earlier.
        connectDuration = ts - startTime;
        exception = e;
    }

    public int responseCode;

    public void onResponse(Response response) {
        responseCode = response.code();
    }

    public AdNetworkSlot newSlot() {
        // The slot is kept in slots and also returned, so the caller fills in the same object the
        // list holds.
        AdNetworkSlot slot = new AdNetworkSlot();
        slots.add(slot);
        return slot;
    }

    public final List<AdNetworkSlot> slots = new ArrayList<>();

    public static class Callback2 {
        public long requestStart;
        public long requestDuration;
        public long responseDuration;

        public void setStartedAt(long startedAt) {
            this.startedAt = startedAt;
        }

        /**
         * This defaults to elapsedRealtime when the record is constructed; setStartedAt replaces
         * it.
         */
        public long startedAt = SystemClock.elapsedRealtime();
        public long startTime;

        public void setStartTime(long ts) {
            startTime = ts;
        }

        public long connectStart;
        public long secureStart;

        @Override
        public String toString() {
            return stringOf(this);
        }

        public void setSecureStart(long secureStart) {
            this.secureStart = secureStart;
        }

        public long connectEnd;
        public long connectDuration;

        public long dnsStart;

        public long dnsEnd;

        public long dnsDuration;
        public long responseStart;

        public void setResponseStart(long ts) {
            responseStart = ts;
            Math.max(dnsEnd, requestEnd);
        }

        public long requestEnd;

        public void setRequestStart(long requestStart) {
            this.requestStart = requestStart;
        }

        public void onCompleted(long whenMills) {
        }

        public void onResponse(Response response, long whenMills) {
            // This is measured from responseStart, so setResponseStart must run first, or the
            // duration is counted from zero.
            responseDuration = whenMills - responseStart;
            response.code();
        }


        public void setRequestEnd(long requestEnd, Request request) {
            this.requestEnd = requestEnd;
            // requestStart must already be set; for example, start 200 and end 260 give
            // requestDuration 60.
            requestDuration = requestEnd - requestStart;
        }

        public void setConnect(long connectStartMills, long connectEndMills) {
            connectStart = connectStartMills;
            connectEnd = connectEndMills;
            // The base here is startTime from setStartTime, not connectStart: with startTime 100,
            // connectStart 150 and connectEnd 180, connectDuration is 80.
            connectDuration = connectEnd - startTime;
        }

        public void setDns(long dnsStartMills, long dnsEndMills) {
            dnsStart = dnsStartMills;
            dnsEnd = dnsEndMills;
            // Both DNS bounds arrive together, so dnsDuration never depends on call order; start
            // 40 and end 55 give 15.
            dnsDuration = dnsEnd - dnsStart;
        }
    }

    public static class ConnectionTiming {
        public long secureDuration;
        public long connectStart;

        @Override
        public String toString() {
            return stringOf(this);
        }

        public InetSocketAddress address;

        public void onConnect(long startTime, InetSocketAddress address1, Proxy proxy) {
            // connectStart set here is the base that onConnectEnd subtracts from.
            connectStart = startTime;
            address = address1;
        }

        public long secureStart;
        public long connectDuration;

        public void onConnectEnd(long ts) {
            // Only the duration is stored; the connectEnd field is set separately through
            // setConnectEnd.
            connectDuration = ts - connectStart;
        }

        public long connectEnd;

        public void onConnectDone(long ts) {
        }

        public void setConnectEnd(long connectEnd) {
            this.connectEnd = connectEnd;
        }

        public void setSecureStart(long secureStart) {
            this.secureStart = secureStart;
        }

        public void onSecureEnd(long ts) {
            // setSecureStart must run first; otherwise the duration is the raw timestamp.
            secureDuration = ts - secureStart;
        }
    }


    public static class AdNetworkSlot {
        public final List<ConnectionTiming> configs = new ArrayList<>();
        public final List<Callback2> callbacks = new ArrayList<>();

        public long start;
        public long duration;
        public final byte networkType;

        public AdNetworkSlot() {
            // The network type is read once, from the shared context at construction, so later
            // network changes are not reflected in this slot.
            this.networkType = NetworkUtils.getNetworkType(U.context);
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setEnd(long end) {
            // Only the difference from start is kept, not the end time itself; start 500 and end
            // 900 give duration 400.
            duration = end - start;
        }

        public ConnectionTiming newConfig() {
            ConnectionTiming config = new ConnectionTiming();
            configs.add(config);
            return config;
        }

        @Override
        public String toString() {
            return stringOf(this);
        }

        public Callback2 newCallback() {
            // Callback records are appended in creation order, matching how newConfig fills
            // configs.
            Callback2 callback2 = new Callback2();
            callbacks.add(callback2);
            return callback2;
        }


    }

}
