/*
 * Keeps per-reason bookkeeping in the preferences Store and broadcasts slot actions through
 * MessageHelper. setState first records the reason's day and time, then picks an ActionData from
 * AdSlotConfig for that reason and posts it. The mark methods wrap setState with AdNetworkSlot
 * marking and EventTracker events. Each per-reason key is a decoded prefix followed by
 * reason.getSuffix(), so every reason gets its own entries. Timing checks compare stored
 * millisecond values with System.currentTimeMillis().
 */
package app.cache.pages.store.model;

import com.common.utils.U;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.cache.model2.AdPreferences;
import app.cache8.DateUtils;
import app.cache8.NotificationFallback;
import app.cache8.NotificationHelper;
import app.cache.pages.store.model.cache.AdSlotConfig;
import app.model2.MediaTaskResult;
import app.model2.TemplateVideoInfo;
import app.cache.pages.store.stats.EventTracker;
import app.util.codec.codec.codec.StringDecoder;
import app.data.prefs.Store;

public final class AbstractRecordExporter {

    /**
     * The key under binding holds the global time that stamp writes and lastShownTime reads; the
     * four keys below are prefixes joined to a reason's suffix.
     */
    public static final String binding = StringDecoder.decode(new byte[]{}, new byte[]{70, 18});
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{-62, -77});
    public static final String keyMain = StringDecoder.decode(new byte[]{}, new byte[]{45, -62});
    public static final String codeTwo = StringDecoder.decode(new byte[]{}, new byte[]{86, -14});
    public static final String keyLastShown = StringDecoder.decode(new byte[]{}, new byte[]{109, 85});

    public static final AbstractRecordExporter INSTANCE = new AbstractRecordExporter();

    public final void stamp() {
        Store.INSTANCE.putLong(binding, DateUtils.INSTANCE.currentTime());
    }

    public final long lastShownTime() {
        return Store.INSTANCE.getLong(binding, 0L);
    }

    /**
     * The hour count is turned into milliseconds as an int, so i=2 gives 7,200,000 ms. With
     * nothing stored, lastShownTime is 0, so the elapsed time is the full current epoch time and
     * any small non-negative i returns true.
     */
    public final boolean isOlderThanHours(int i) {
        return System.currentTimeMillis() - lastShownTime() >= i * 60 * 60 * 1000;
    }

    public final void setState(AbortException reason) {
        // The day and time are stored before the switch, so even reasons with no mapping get them,
        // and those reasons post an empty ActionData.
        recordOperation(reason);
        ActionData action;
        switch (reason) {
            case STATE_INIT:
                action = AdSlotConfig.INSTANCE.init();
                break;
            case STATE_SHOWN:
                action = AdSlotConfig.INSTANCE.time();
                break;
            case STATE_SAVED:
                action = AdSlotConfig.INSTANCE.value();
                break;
            case STATE_SKIP:
                // Unlike the other cases, the skip action depends on the current AdPreferences
                // value.
                action = AdSlotConfig.INSTANCE.isEnabled(AdPreferences.INSTANCE.current());
                break;
            default:
                action = new ActionData();
                break;
        }
        MessageHelper.getDefault().post(action);
    }

    public final void reset() {
        // The mask 2 makes markShownDefault replace the passed false with true, so reset stores
        // true as the saved flag before posting the saved action.
        markShownDefault(this, AbortException.STATE_SAVED, false, 2, null);
        setState(AbortException.STATE_SAVED);
    }

    public final void markInit() {
        setState(AbortException.STATE_SHOWN);
        AdNetworkSlot.INSTANCE.instance().markAll();
        // The event label follows canExport, so the same call reports one of two labels depending
        // on app state.
        String label = getSuffix();
        EventTracker.trackDefault(StringDecoder.decode(new byte[]{}, new byte[]{45, 46}), label,
                StringDecoder.decode(new byte[]{36}, new byte[]{17, 102}),
                StringDecoder.decode(new byte[]{}, new byte[]{72, -50}), null, null, 48, null);
    }

    public final void markShownAll() {
        setState(AbortException.STATE_INIT);
        AdNetworkSlot.INSTANCE.instance().markAll();

        // The slot suffix is read after markAll, so it reflects the freshly marked slot.
        String suffix = AdNetworkSlot.INSTANCE.instance().suffix();
        String label = getSuffix();

        EventTracker.trackDefault(StringDecoder.decode(new byte[]{}, new byte[]{-38, -27}), label,
                StringDecoder.decode(new byte[]{-51}, new byte[]{-8, 95}), suffix, null, null, 48, null);
    }

    public final void refresh() {
        setState(AbortException.STATE_SKIP);
    }

    public final void writeRecords() {
        MessageHelper.getDefault().post(AdSlotConfig.INSTANCE.clear());
        EventTracker.trackDefault(StringDecoder.decode(new byte[]{}, new byte[]{99, 33}), null,
                StringDecoder.decode(new byte[]{-51}, new byte[]{-7, 25}), null, null, null, 58, null);
    }

    public final void saveTemplates(List<TemplateVideoInfo> list) {
        MessageHelper.getDefault().post(AdSlotConfig.INSTANCE.templates(list));
        EventTracker.trackDefault(StringDecoder.decode(new byte[]{}, new byte[]{38, -42}), null,
                StringDecoder.decode(new byte[]{-97}, new byte[]{-82, -42}), null, null, null, 58, null);
    }

    public final void saveRecords(List<MediaTaskResult> list) {
        MessageHelper.getDefault().post(AdSlotConfig.INSTANCE.records(list));
        EventTracker.trackDefault(StringDecoder.decode(new byte[]{}, new byte[]{-36, 116}), null,
                StringDecoder.decode(new byte[]{-64}, new byte[]{-14, -103}), null, null, null, 58, null);
    }

    public final void markShownAt(AbortException reason) {
        // Written only here and read by getLastTime, so each reason keeps its own last-shown
        // millisecond time.
        String str = keyLastShown + reason.getSuffix();
        Store.INSTANCE.putLong(str, System.currentTimeMillis());
    }

    public final void markShown(AbortException reason, boolean z) {
        String str = keyPrefix + reason.getSuffix();
        Store.INSTANCE.put(str, z);
    }

    public final void recordOperation(AbortException reason) {
        // Two entries per reason: the day string that matches compares with today, and the exact
        // millisecond time.
        String str = codeTwo + reason.getSuffix();
        Store.INSTANCE.putString(str, DateUtils.INSTANCE.today());
        String str2 = keyMain + reason.getSuffix();
        Store.INSTANCE.putLong(str2, System.currentTimeMillis());
    }

    public static void markShownDefault(AbstractRecordExporter abstractRecordExporter, AbortException reason, boolean z, int i, Object obj) {
        // Bit 2 of the mask forces z to true, so i=2 stores true whatever z is, and i=0 keeps the
        // caller's z.
        if ((i & 2) != 0) {
            z = true;
        }
        abstractRecordExporter.markShown(reason, z);
    }

    public final boolean shouldShow() {
        return isExpired(getTimestamp());
    }

    public final long getTimestamp() {
        return Store.getLongDefault(Store.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), 0L, 2, null);
    }

    // Falls back to the last shown time and reports whether a full day has passed since the stored day
    public final boolean isExpired(long j) {
        // A non-positive argument falls back to the global stamp, and if that is also unset the
        // result is false rather than expired.
        long j2 = (j <= 0) ? lastShownTime() : j;
        if (j2 <= 0) {
            return false;
        }

        String formatMillis = DateUtils.INSTANCE.formatMillis(j2);
        // Formatting and reparsing with a decoded suffix appended snaps the stored time to a fixed
        // point in its day, and the check passes once 86,400,000 ms have passed beyond that point.
        long parse = DateUtils.INSTANCE.parse(formatMillis + StringDecoder.decode(new byte[]{}, new byte[]{54, -44}));

        return System.currentTimeMillis() > (parse + (24 * 60 * 60 * 1000L));
    }

    public final boolean isShown(AbortException reason) {
        String str = keyPrefix + reason.getSuffix();
        return Store.getBooleanDefault(Store.INSTANCE, str, false, 2, null);
    }

    public final boolean matches(AbortException reason) {
        String today = DateUtils.INSTANCE.today();
        // A missing today string or a missing stored day both give false, so two empty values
        // never count as a match.
        if (today == null || today.isEmpty()) {
            return false;
        }

        String key = codeTwo + reason.getSuffix();
        String value = Store.INSTANCE.getString(key, "");

        if (value == null || value.isEmpty()) {
            return false;
        }

        return Intrinsics.areEqual(value, today);
    }

    public final String getSuffix() {
        if (canExport()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{93, -38});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{-56, 81});
    }

    public final boolean canExport() {
        // True only when NotificationHelper.check on activity liveness is false and the
        // notification fallback is enabled.
        boolean isBackground = !NotificationHelper.check(U.isActivityAlive());
        return isBackground && NotificationFallback.INSTANCE.isEnabled();
    }

    public final long getLastTime(AbortException reason) {
        String str = keyLastShown + reason.getSuffix();
        return Store.getLongDefault(Store.INSTANCE, str, 0L, 2, null);
    }

    public final void touchTimestamp() {
        Store.INSTANCE.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    public final boolean hasPendingWrite() {
        String today = DateUtils.INSTANCE.today();
        // This reads the same decoded key that touchTimestamp writes, so the result is true when
        // the last touch falls on today in DateUtils' format. With nothing stored, 0 is formatted
        // and compared instead.
        long stamp = Store.getLongDefault(Store.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), 0L, 2, null);
        String formatMillis = DateUtils.INSTANCE.formatMillis(stamp);
        return Intrinsics.areEqual(formatMillis, today);
    }
}
