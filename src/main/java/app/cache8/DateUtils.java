/*
 * Formats and parses dates and computes day spans with SimpleDateFormat instances cached per
 * thread and per pattern, because a single SimpleDateFormat must not be shared across threads.
 * Formatting and parsing go through getFormatter, which reads the calling thread's map seeded by
 * TLocal. Parse failures are printed and turned into fallback values instead of being thrown.
 */
package app.cache8;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();
    /**
     * The double cast only reconciles TLocal's wildcard type with the declared map type; each
     * thread gets its own HashMap on first access.
     */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = (ThreadLocal<Map<String, SimpleDateFormat>>) (ThreadLocal) new TLocal();

    public final String format(Date date, DateFormat dateFormat) {
        return dateFormat.format(date);
    }

    /**
     * Returns 2147483647 when parsing fails, otherwise whole elapsed days truncated toward zero: a
     * start 36 hours ago gives 1, and a future date gives zero or a negative count.
     */
    public final long daysSince(String startDate) {
        long days = 2147483647L;
        try {
            long start = getDefaultFormatter().parse(startDate).getTime();
            days = (currentMillis() - start) / 86400000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    public final long millisUntilTomorrow() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Field 5 is DAY_OF_MONTH, 1 is YEAR and 2 is MONTH; adding one day rolls month and year
        // as needed, and rebuilding from year, month and day alone gives local midnight, so at
        // 23:30 the result is about 30 minutes in milliseconds.
        calendar.add(5, 1);
        GregorianCalendar tomorrow = new GregorianCalendar(calendar.get(1), calendar.get(2), calendar.get(5));
        return tomorrow.getTimeInMillis() - System.currentTimeMillis();
    }

    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    public final String formatMillis(long millis) {
        return format(new Date(millis), getDefaultFormatter());
    }

    public final String formatNow() {
        return format(new Date(), getDefaultFormatter());
    }

    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat getFormatter(String pattern) {
        Map map = (Map) formatCache.get();
        Map<String, SimpleDateFormat> asMutableMap = map != null ? TypeIntrinsics.asMutableMap(map) : null;
        SimpleDateFormat simpleDateFormat = asMutableMap != null ? asMutableMap.get(pattern) : null;
        // On a miss the new formatter is stored for later calls on the same thread; it is left
        // uncached only if the thread's map is null.
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern);
            if (asMutableMap != null) {
                asMutableMap.put(pattern, simpleDateFormat);
            }
        }
        return simpleDateFormat;
    }

    public final String formatDay(long millis) {
        return format(new Date(millis), getFormatter(StringDecoder.decode(new byte[0], new byte[]{-100, 101})));
    }

    public final SimpleDateFormat getDefaultFormatter() {
        return getFormatter(StringDecoder.decode(new byte[0], new byte[]{63, 31}));
    }

    public final long parseMillis(String str) {
        SimpleDateFormat formatter = getFormatter(StringDecoder.decode(new byte[0], new byte[]{82, -26}));
        // Starts as the current time, so an unparsable string or a null parse result gives the
        // current time instead of an exception.
        Date date = new Date();
        try {
            Date parsed = formatter.parse(str);
            if (parsed != null) {
                date = parsed;
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static final class TLocal extends ThreadLocal<Map<String, ? extends SimpleDateFormat>> {
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap();
        }
    }
}
