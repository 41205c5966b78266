/*
 * Builds analytics events and hands them to one lazily created EventBuilder that all four logging
 * methods share. Each method first checks a gate: the two int methods need Keys.ENABLED to resolve
 * to 1 and hasPermissionOther, the strings method needs hasPermissionLegacy, and the long method
 * needs hasPermission. When the gate passes, the method fills a Bundle with keys from
 * StringDecoder.decode, builds a fresh EventData, calls normalizePriority and then sends it with a
 * fixed event id. When the gate fails, nothing is built or sent.
 */
package app.channel.stats;

import android.os.Bundle;
import lib.runtime.context.AppContext;
import app.core.support.Analytics;
import app.core.support.Keys;
import app.core.support.ResolveUtils;
import app.cache4.PermissionChecker;
import app.tracker.event.builder.EventBuilder;
import app.tracker.event.builder.EventData;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Sends analytics events, each only when its checks pass.
 */
public class EventLogger {

    /**
     * Holds the shared builder once getInstance has created it; it is public and can be read or
     * replaced from outside this class.
     */
    public static EventBuilder instance;

    /**
     * Uses double-checked locking: the unlocked null check skips the lock once the builder exists,
     * and the second check inside the lock stops two threads that both saw null from each calling
     * Analytics.create.
     */
    public static EventBuilder getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = Analytics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        return instance;
    }

    /**
     * Both conditions must hold: a resolved value of 0 or 2 for Keys.ENABLED suppresses the event
     * just as a failed permission check does.
     */
    public static void logIntValue(int value) {
        if (ResolveUtils.resolveValue(Keys.ENABLED) == 1 && PermissionChecker.hasPermissionOther(AppContext.getContext())) {
            Bundle b = new Bundle();
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

            EventData m = getInstance().build();

            m.normalizePriority();
            m.send(67253109, b);
        }
    }

    /**
     * A caller-supplied bundle is written to directly, so the int entry stays in the caller's
     * Bundle after the call; a null bundle is swapped for a new empty one so putInt cannot fail.
     */
    public static void logIntEvent(int intValue, Bundle bundle) {
        if (ResolveUtils.resolveValue(Keys.ENABLED) == 1 && PermissionChecker.hasPermissionOther(AppContext.getContext())) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), intValue);

            EventData m = getInstance().build();

            m.normalizePriority();
            m.send(67253109, bundle);
        }
    }

    /**
     * Unlike the int methods, this one does not consult Keys.ENABLED; only the legacy permission
     * check decides whether the five strings are sent.
     */
    public static void logStringsEvent(String s1, String s2, String s3, String s4, String s5) {

        if (PermissionChecker.hasPermissionLegacy(AppContext.getContext())) {

            Bundle b = new Bundle();

            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s1);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s2);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s3);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s4);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s5);

            EventData m = getInstance().build();

            m.normalizePriority();
            m.send(67276405, b);

        }

    }

    /**
     * Stores nineteen values in one Bundle in the order of the parameters and sends them under a
     * different event id from the other methods. Only hasPermission gates it.
     */
    public static void logLongEvent(String stringValue1, String stringValue2, int intValue1, int intValue2, long longValue1, long longValue2, long longValue3, long longValue4
    , String hashCode, String activityHashCode, long longValue5, long longValue6, long longValue7, long longValue8, long longValue9, long longValue10, String stringValue3, String stringValue4, String stringValue5) {

        if (PermissionChecker.hasPermission(AppContext.getContext())) {
            Bundle b = new Bundle();
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringValue1);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringValue2);
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), intValue1);
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), intValue2);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue1);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue2);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue3);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue4);

            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hashCode);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activityHashCode);

            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue5);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue6);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue7);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue8);

            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue9);
            b.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue10);

            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringValue3);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringValue4);
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringValue5);

            // A new EventData is built for every call, so normalizePriority and send act on that
            // event alone and not on a shared one.
            EventData m = getInstance().build();

            m.normalizePriority();
            m.send(84017781, b);

        }
    }
}
