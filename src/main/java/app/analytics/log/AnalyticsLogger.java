/*
 * Builds analytics events from a few optional text and number arguments and passes them on. Most
 * methods fill an Android Bundle, leave out any null argument, and end in dispatch, which sends a
 * fixed integer event id and the bundle to the tracker that TrackerRegistry returns. Screen and
 * timing calls go straight to EventLogger instead. The *Defaults methods take a bit mask that
 * nulls out trailing arguments before calling the matching bundle builder. The public names near
 * the end are thin aliases that route to one of these builders. The class holds no mutable state,
 * only decoded timer-name constants that logElapsed compares against.
 */
package app.analytics.log;

import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;
import app.codec2.EventLogger;

import app.analytics.contract.TrackerRegistry;

public final class AnalyticsLogger {
    /**
     * These static finals are set in textual order when the class loads, with the static block
     * running between the second and third; logElapsed matches incoming names against all three.
     */
    public static final String FIRST_TIMER_NAME = StringDecoder.decode(new byte[]{}, new byte[]{73, -1});
    public static final String SECOND_TIMER_NAME = StringDecoder.decode(new byte[]{}, new byte[]{48, 61});

    static {
        // the decoded value is not kept
        StringDecoder.decode(new byte[]{}, new byte[]{16, 0});
    }

    public static final String THIRD_TIMER_NAME = StringDecoder.decode(new byte[]{}, new byte[]{1, -22});

    /**
     * Mask bits 2, 4 and 8 null out the second, third and fourth texts. Bit 1 and obj are ignored,
     * so the first text always reaches logFour. For example, mask 12 keeps str and str2 and drops
     * str3 and str4.
     */
    public static void logFourDefaults(String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        logFour(str, str2, str3, str4);
    }

    /**
     * Each non-null text becomes a string entry, so an absent argument leaves no key at all rather
     * than a null value; the bundle is sent under event id 67251573.
     */
    public static final void logFour(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        if (str2 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        if (str3 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        }
        if (str4 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        }
        dispatch(67251573, bundle);
    }

    /**
     * Uses the same mask scheme as logFourDefaults plus bit 16, which drops the number entirely so
     * that logWithInt puts no int entry.
     */
    public static void logWithIntDefaults(String str, String str2, String str3, String str4, Integer num, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        if ((i & 16) != 0) {
            num = (Integer) null;
        }
        logWithInt(str, str2, str3, str4, num);
    }

    /**
     * A flag of exactly 2 suppresses the event; any other value logs the milliseconds since j
     * through EventLogger, with no bundle.
     */
    public static final void logTimed(String str, long j, int i) {
        if (i == 2) {
            return;
        }
        EventLogger.logValueOnly(str, System.currentTimeMillis() - j);
    }

    public static final void logElapsed(String str, long j) {
        // Elapsed milliseconds since the start timestamp j; a j in the future gives a negative
        // value.
        long currentTimeMillis = System.currentTimeMillis() - j;
        String str2 = str;
        // A recognised timer name is swapped for a different label before it goes into the bundle;
        // a null or unrecognised name passes through unchanged as str2.
        if (str != null) {
            // The hash comparison picks a candidate constant cheaply and equals confirms it, so
            // another string with a colliding hash cannot select a label.
            int hashCode = str.hashCode();
            if (hashCode != -1654896244) {
                if (hashCode != -482569794) {
                    if (hashCode == 930555945 && str.equals(SECOND_TIMER_NAME)) {
                        str2 = StringDecoder.decode(new byte[]{}, new byte[]{76, 6});
                    }
                } else if (str.equals(THIRD_TIMER_NAME)) {
                    str2 = StringDecoder.decode(new byte[]{}, new byte[]{-64, 82});
                }
            } else if (str.equals(FIRST_TIMER_NAME)) {
                str2 = StringDecoder.decode(new byte[]{}, new byte[]{33, 106});
            }
        }
        // Mask 6 clears the second and third texts, which are already null, so the bundle holds
        // the decoded first text, the label and the elapsed time. The (int) cast keeps only the
        // low 32 bits, so a duration above Integer.MAX_VALUE ms (about 24.8 days) wraps around.
        logWithIntDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, str2, (int) currentTimeMillis, 6, null);
        // The timing call receives the original name, not the swapped label.
        EventLogger.logTiming(str, currentTimeMillis);
    }

    /**
     * Mask handling is the same as in logFourDefaults, but the result goes to logStrings and its
     * own event id.
     */
    public static void logStringsDefaults(String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        logStrings(str, str2, str3, str4);
    }

    /**
     * Puts up to four string entries, skipping nulls, and sends them under event id 67262581.
     */
    public static final void logStrings(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        if (str2 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        if (str3 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        }
        if (str4 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        }
        dispatch(67262581, bundle);
    }

    /**
     * A null number adds no int entry; callers that pass a primitive, such as logCount, always get
     * one.
     */
    public static final void logStringInt(String str, Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        if (num != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), num.intValue());
        }
        dispatch(67297397, bundle);
    }

    /**
     * Screen views bypass the bundle path and the tracker registry and go to EventLogger.
     */
    public static final void logScreen(String str) {
        EventLogger.logScreen(str);
    }

    /**
     * Uses the mask scheme of logFourDefaults and feeds logLongText, which caps the length of the
     * fourth text.
     */
    public static void logLongTextDefaults(String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        logLongText(str, str2, str3, str4);
    }

    public static final void logLongText(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        if (str2 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        if (str3 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        }
        if (str4 != null) {
            // The fourth text is capped at 1000 chars: a 1500-char value is stored as its first
            // 1000, while a value of exactly 1000 is stored whole.
            if (str4.length() > 1000) {
                String substring = str4.substring(0, 1000);
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), substring);
            } else {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
            }
        }
        dispatch(67247477, bundle);
    }

    /**
     * Bits 2, 4, 8 and 32 null the second to fourth texts and the fifth text. Bit 16 sets the
     * number to 0 instead of null, so logFull still writes an int entry with value 0.
     */
    public static void logWithAllDefaults(String str, String str2, String str3, String str4, Integer num, String str5, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        if ((i & 16) != 0) {
            num = 0;
        }
        if ((i & 32) != 0) {
            str5 = null;
        }
        logFull(str, str2, str3, str4, num, str5);
    }

    /**
     * The widest builder takes four texts, an optional int and a fifth text. The fifth text is
     * capped at 1000 chars like logLongText's fourth, and the bundle is sent under event id
     * 67244405.
     */
    public static final void logFull(String str, String str2, String str3, String str4, Integer num, String str5) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        if (str2 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        if (str3 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        }
        if (str4 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        }
        if (num != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), num.intValue());
        }
        if (str5 != null) {
            if (str5.length() > 1000) {
                String substring = str5.substring(0, 1000);
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), substring);
            } else {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str5);
            }
        }
        dispatch(67244405, bundle);
    }

    /**
     * Mask 32 drops only the fifth text, so num passes through as given, including null.
     */
    public static final void logWithInt2(String str, String str2, String str3, String str4, Integer num) {
        logWithAllDefaults(str, str2, str3, str4, num, null, 32, null);
    }

    /**
     * Mask 14 (2|4|8) clears the three trailing texts and leaves only str.
     */
    public static final void logSingle(String str) {
        logStringsDefaults(str, null, null, null, 14, null);
    }

    /**
     * Mask 12 (4|8) keeps the first two texts.
     */
    public static final void logTwoStrings(String str, String str2) {
        logStringsDefaults(str, str2, null, null, 12, null);
    }

    /**
     * This is the single exit for bundle-based events. The tracker is fetched on every call, so
     * whatever TrackerRegistry returns at that moment receives the event.
     */
    public static final void dispatch(int i, Bundle bundle) {
        TrackerRegistry.Companion.getTracker().onEvent(i, bundle);
    }

    /**
     * Works like logFour plus an optional int entry and sends under event id 67240565; logElapsed
     * and the int-taking aliases end here.
     */
    public static final void logWithInt(String str, String str2, String str3, String str4, Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        if (str2 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        if (str3 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        }
        if (str4 != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        }
        if (num != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), num.intValue());
        }
        dispatch(67240565, bundle);
    }

    /**
     * Mask 48 clears the fifth text and, through bit 16, sets the number to 0, so this event
     * carries an int entry of 0 even though no number is passed.
     */
    public static final void logFourSimple(String str, String str2, String str3, String str4) {
        logWithAllDefaults(str, str2, str3, str4, null, null, 48, null);
    }

    // The names the app's screens call, joined to the loggers above by their arguments: four texts
    // (with a Kotlin default mask) go to logFour, texts with a number to logWithInt, texts with a
    // number and a fifth text to logFull.
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    /**
     * Passing explicit nulls reaches the same bundle the mask path would build, since logFour
     * skips null entries.
     */
    public static void logEvent(String name) {
        logFour(name, null, null, null);
    }

    public static void logEvent(String name, String second) {
        logFour(name, second, null, null);
    }

    public static void logEvent(String name, String second, String third) {
        logFour(name, second, third, null);
    }

    public static void logEvent(String name, String second, String third, String fourth) {
        logFour(name, second, third, fourth);
    }

    /**
     * This overload and logEvent$default forward the mask unchanged, so setting bit 2 discards
     * whatever second text is given.
     */
    public static void logEvent(String name, String second, String third, String fourth, int mask, Object marker) {
        logFourDefaults(name, second, third, fourth, mask, marker);
    }

    public static void logEvent$default(String name, String second, String third, String fourth, int mask, Object marker) {
        logFourDefaults(name, second, third, fourth, mask, marker);
    }

    /**
     * Setting bit 16 in mask drops value and leaves no int entry.
     */
    public static void logEvent(String name, String second, String third, String fourth, Integer value, int mask, Object marker) {
        logWithIntDefaults(name, second, third, fourth, value, mask, marker);
    }

    public static void log(String name) {
        logFour(name, null, null, null);
    }

    public static void log(String name, String second) {
        logFour(name, second, null, null);
    }

    public static void log(String name, String second, String third) {
        logFour(name, second, third, null);
    }

    public static void log$default(String name, String second, String third, String fourth, int mask, Object marker) {
        logFourDefaults(name, second, third, fourth, mask, marker);
    }

    /**
     * logClick and setCutting both produce events under logStrings's event id.
     */
    public static void logClick(String name, String second, String third, String fourth, int mask, Object marker) {
        logStringsDefaults(name, second, third, fourth, mask, marker);
    }

    public static void setCutting(String name, String second, String third, String fourth, int mask, Object marker) {
        logStringsDefaults(name, second, third, fourth, mask, marker);
    }

    /**
     * Routes to logLongText, so an over-long fourth text is truncated to 1000 chars.
     */
    public static void trackEvent(String name, String second, String third, String fourth, int mask, Object marker) {
        logLongTextDefaults(name, second, third, fourth, mask, marker);
    }

    /**
     * Behaves like the six-argument form with marker fixed to null; marker is ignored downstream
     * anyway.
     */
    public static void trackEvent(String name, String second, String third, String fourth, int mask) {
        logLongTextDefaults(name, second, third, fourth, mask, null);
    }

    /**
     * trackEventWithValue, logStart and logEventDetail all forward to logWithIntDefaults and end
     * under one event id.
     */
    public static void trackEventWithValue(String name, String second, String third, String fourth, Integer value, int mask, Object marker) {
        logWithIntDefaults(name, second, third, fourth, value, mask, marker);
    }

    public static void logStart(String name, String second, String third, String fourth, Integer value, int mask, Object marker) {
        logWithIntDefaults(name, second, third, fourth, value, mask, marker);
    }

    public static void logEventDetail(String name, String second, String third, String fourth, Integer value, int mask, Object marker) {
        logWithIntDefaults(name, second, third, fourth, value, mask, marker);
    }

    /**
     * logDrag and the eight-argument trackScreen reach logFull; when bit 16 is set the number
     * becomes 0 rather than absent.
     */
    public static void logDrag(String name, String second, String third, String fourth, Integer value, String fifth, int mask, Object marker) {
        logWithAllDefaults(name, second, third, fourth, value, fifth, mask, marker);
    }

    public static void trackScreen(String name, String second, String third, String fourth, Integer value, String fifth, int mask, Object marker) {
        logWithAllDefaults(name, second, third, fourth, value, fifth, mask, marker);
    }

    /**
     * Unlike the eight-argument overload, this one goes to EventLogger.logScreen and sends no
     * bundle.
     */
    public static void trackScreen(String name) {
        logScreen(name);
    }

    /**
     * count is boxed and never null, so the int entry is always present.
     */
    public static void logCount(String name, int count) {
        logStringInt(name, count);
    }

    /** An error code with the time since startTime (ms). */
    public static void logError(String name, long startTime, int code) {
        // The elapsed time is sent as a decimal string in the second slot, so a start 250 ms ago
        // gives "250". The code goes in the int slot, and the third and fourth texts are absent.
        logWithInt(name, String.valueOf(System.currentTimeMillis() - startTime), null, null, code);
    }

    /**
     * Goes through logSingle, so only name is logged, under logStrings's event id.
     */
    public static void report(String name) {
        logSingle(name);
    }
}
