/*
 * Decides whether the app may act right now, using a daily time slot and markers kept in
 * PrefsStore, and fetches a video list from the server. codeTwo joins three checks: isBlocked must
 * be false, isDenied must be false, and the current time must fall inside the slot tested by
 * inWindow. fetchKeys and checkWindow supply that slot from the first two TimeSlotProvider
 * entries. requestData hands a non-empty list to Saver and then records today's value with
 * saveData. The one shared instance comes from the lazy holder that InstanceFactory fills.
 */
package app.cache.pages.store.model.schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.VideoList2;
import app.cache.pages.store.config.slots.TimeSlotProvider;
import app.cache.pages.store.model.Saver;
import app.cache.pages.store.net.Api;
import app.cache.pages.store.net.HttpClient;
import app.cache.pages.store.util.Clock;
import app.util.codec.codec.codec.StringDecoder;
import app.storage.prefs.PrefsStore;

public final class Callback2 {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    /**
     * SYNCHRONIZED mode makes concurrent first calls share a single Callback2 built by
     * InstanceFactory.
     */
    public static final Lazy<Callback2> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final Lazy getInstance() {
        return lazyInstance;
    }

    // Stores today's date string under the decoded key.
    public final void saveData() {
        final PrefsStore prefs = PrefsStore.INSTANCE;
        final byte[] key2 = new byte[0];
        final byte[] key = new byte[0];
        final String token10 = StringDecoder.decode(key2, key);
        prefs.putString(token10, Clock.INSTANCE.codeTwo());
    }

    public final void requestData() {
        // The request carries one parameter whose value is 0.
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        final String token10 = StringDecoder.decode(new byte[0], new byte[0]);
        final Integer value = 0;
        final Integer obj = value;
        hashMap.put(token10, obj);
        HttpClient.INSTANCE.request(Api.Urls.listUrl(), hashMap, VideoList2.class, new HttpClient.ResultCallback<VideoList2>() {
            @Override
            public void onSuccess(final VideoList2 videoList2) {
                final Collection items = videoList2.getItems();
                final int amt;
                // amt becomes 1 when the list is null or empty, and such a response returns
                // without saving anything.
                if (items != null && !items.isEmpty()) {
                    amt = 0;
                }
                else {
                    amt = 1;
                }
                if (amt != 0) {
                    return;
                }
                // Items are saved before the date is written, so an exception from Saver.save
                // leaves the stored date unchanged.
                if (videoList2.getItems().size() > 0) {
                    Saver.INSTANCE.save(videoList2.getItems());
                    Callback2.this.saveData();
                }
            }

            // Failures are ignored, so nothing is saved or written.
            @Override
            public void onFail(final int n, final String s) {
            }
        });
    }

    // Stores the current time only if no time has been stored yet.
    public final void refresh() {
        final PrefsStore prefs = PrefsStore.INSTANCE;
        final byte[] key2 = new byte[0];
        final byte[] key = new byte[0];
        // The default of 0 stands for an absent entry, so any positive value means a time was
        // stored earlier.
        if (prefs.getLong(StringDecoder.decode(key2, key), 0L) > 0L) {
            return;
        }
        final PrefsStore prefs2 = PrefsStore.INSTANCE;
        final byte[] key3 = new byte[0];
        final byte[] key4 = new byte[0];
        prefs2.putLong(StringDecoder.decode(key3, key4), System.currentTimeMillis());
    }

    /**
     * The first two slot entries act as start and end, and a list with fewer than two entries
     * makes get throw IndexOutOfBoundsException.
     */
    public final boolean fetchKeys() {
        final List<String> list = TimeSlotProvider.getInstance().toList();
        final String s = list.get(0);
        final String s2 = list.get(1);
        if (this.codeTwo(s, s2)) {
            return true;
        }
        return false;
    }

    public final void loadData(final HttpClient.ResultCallback<VideoList2> callback) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        final String token10 = StringDecoder.decode(new byte[0], new byte[0]);
        final Integer value = 0;
        final Integer obj = value;
        hashMap.put(token10, obj);
        HttpClient.INSTANCE.request(Api.Urls.listUrl(), hashMap, VideoList2.class, callback);
    }

    /**
     * Same as fetchKeys, but reads the slot through toArrayList.
     */
    public final boolean checkWindow() {
        final ArrayList<String> list = TimeSlotProvider.getInstance().toArrayList();
        final String s = list.get(0);
        final String s2 = list.get(1);
        if (this.codeTwo(s, s2)) {
            return true;
        }
        return false;
    }

    /**
     * Short-circuit evaluation means inWindow only runs when neither marker check has already
     * failed.
     */
    public final boolean codeTwo(final String s, final String s2) {
        return this.isAllowed() && !this.isDenied() && this.inWindow(s, s2);
    }

    /**
     * Returns the stored timestamp, or the current time when none is stored.
     */
    public final long keyMain() {
        final PrefsStore prefs = PrefsStore.INSTANCE;
        final byte[] key2 = new byte[0];
        final byte[] key = new byte[0];
        return prefs.getLong(StringDecoder.decode(key2, key), System.currentTimeMillis());
    }

    // True when the current time lies after today's start time and before today's end time.
    public final boolean inWindow(final String s, final String s2) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long time = this.readTime(s);
        final long time2 = this.readTime(s2);
        // time + 1 > now is the same as now <= start, so both bounds are exclusive. With a 09:00
        // to 17:00 slot, exactly 09:00 and exactly 17:00 both give false. An end earlier than the
        // start, such as 22:00 to 02:00, always gives false because both bounds are read on the
        // same day.
        if (time + 1L > currentTimeMillis || currentTimeMillis >= time2) {
            return false;
        }
        return true;
    }

    public final long readTime(final String s) {
        // Joins Clock.codeTwo() and s with one space before parsing, so both bounds in inWindow
        // share the same day part.
        return Clock.INSTANCE.parse(Clock.INSTANCE.codeTwo() + " " + s);
    }

    public final boolean isAllowed() {
        // XOR with true negates isBlocked.
        return this.isBlocked() ^ true;
    }

    // True when the stored date string equals today's date.
    public final boolean isDenied() {
        final String today = Clock.INSTANCE.codeTwo();
        final PrefsStore prefs = PrefsStore.INSTANCE;
        final byte[] key2 = new byte[0];
        final byte[] key = new byte[]{68, 106};
        final String stored = prefs.getString(StringDecoder.decode(key2, key), "");
        return Intrinsics.areEqual(stored, today);
    }

    // True when the stored timestamp falls on today's date.
    public final boolean isBlocked() {
        final String today = Clock.INSTANCE.codeTwo();
        final PrefsStore prefs = PrefsStore.INSTANCE;
        final byte[] key = new byte[0];
        final byte[] key2 = new byte[0];
        // The stored long defaults to 0 when absent, and the value Clock.keyMain derives from it
        // is compared with today's value.
        return Intrinsics.areEqual(Clock.INSTANCE.keyMain(PrefsStore.getLong$default(prefs, StringDecoder.decode(key, key2), 0L, 2, null)), today);
    }

    public static final class AdSlotConfig
    {
        public AdSlotConfig() {
        }

        /**
         * The first call creates the instance through the lazy holder, and later calls return that
         * same object.
         */
        public final Callback2 getInstance() {
            return (Callback2) Callback2.getInstance().getValue();
        }

        /**
         * Delegates to the no-argument constructor, and the Companion field is built through it
         * with null.
         */
        public AdSlotConfig(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
