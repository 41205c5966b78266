/*
 * Keeps per-phase counters in PreferenceStore and weighs them against limits read from
 * RemoteConfig to decide whether an action may run. Every method lives on the Exporter singleton
 * held in Companion, and every preference key and config name is decoded from byte arrays at the
 * point of use. Most writers return early when AdPreferences reports unlimited, so counters stay
 * frozen in that mode. The limit methods work as a chain: shouldRefresh picks the branch in
 * computeDelay, and remainingRetries and isBlocked subtract or compare stored counts against that
 * result.
 */
package app.analytics.core.core.init;

import android.content.Context;

import com.common.utils.U;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attribution.core.AttributionInfo;
import lib.tracking.core.referrer.data.DaoInspector;

import app.cache.model2.AdPreferences;
import app.analytics.core.core.session.Phase;
import app.util.codec.codec.codec.StringDecoder;
import app.data.core.core.dao.AliasDao;
import app.data.store.PreferenceStore;
import base.utils.core.AppUtils;
import remote.RemoteConfig;

public final class AbstractRecordExporter {
    /**
     * Shared singleton through which all callers reach the counter and limit logic.
     */
    public static final Exporter Companion;

    static {
        // The decoded values are discarded
        StringDecoder.decode(new byte[]{}, new byte[]{-55, -76});
        StringDecoder.decode(new byte[]{}, new byte[]{-30, 34});
        StringDecoder.decode(new byte[]{}, new byte[]{115, -102});
        StringDecoder.decode(new byte[]{}, new byte[]{25, 69});
        Companion = new Exporter(null);
    }

    public static final class Exporter {

        public Exporter() {}

        // Default-argument bridge: bit 0 of the mask forces refresh to false
        public static long computeDelay$default(Exporter exporter, boolean refresh, int mask, Object marker) {
            return exporter.computeDelay((mask & 1) != 0 ? false : refresh);
        }

        /**
         * With remote value R, readElapsed E, threshold T and stored value S, the result is R
         * minus E when refresh is set or T minus S is zero or less, and otherwise R minus E minus
         * (T minus S); e.g. R=10, E=2, T=5, S=3 gives 6, or 8 with refresh.
         */
        public final long computeDelay(boolean refresh) {
            final int lastSession = AliasDao.getInt(AppUtils.getContext(), 0);
            final int expected = RemoteConfig.getInstance().getThreshold() - lastSession;
            if (refresh || expected <= 0) {
                return RemoteConfig.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 5L) - readElapsed();
            }
            return RemoteConfig.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 5L) - readElapsed() - expected;
        }

        public final void bumpFirstCount() {
            if (AdPreferences.Companion.isUnlimited()) return;
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{107, -122}), PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) + 1);
        }

        public final void decrementStored() {
            if (AdPreferences.Companion.isUnlimited()) return;
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{32, -97}), readCount() - 1);
        }

        public final long readElapsed() {
            return RemoteConfig.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L);
        }

        public final int readCount() {
            return PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        public final void undoCount() {
            if (AdPreferences.Companion.isUnlimited()) return;
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-48, -49}), PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) - 1);
        }

        /**
         * Only the START phase with ELIGIBLE attribution can return true; the limit window must
         * hold at least two entries, index 1 in minutes and index 0 as a count ceiling.
         */
        public final boolean shouldRefresh(Phase phase, Context ctx) {
            if (phase != Phase.START) return false;
            if (DaoInspector.Companion.getInstance().getStatus(ctx) != AttributionInfo.ELIGIBLE) return false;

            final long lastSession = AppUtils.getLastSessionTime();
            final long elapsed = System.currentTimeMillis() - lastSession;
            List<Long> timing = RemoteConfig.getInstance().getLimitWindow();
            final int count = AbstractRecordExporter.Companion.readCount();
            // Minutes to milliseconds: a window of 30 gives 30*60*1000 = 1,800,000.
            final long timeLimitMs = timing.get(1) * 60 * 1000;

            return elapsed > timeLimitMs || (int) timing.get(0).longValue() < count;
        }

        /**
         * Returns -1 for unlimited mode or any phase but START; otherwise the long delay is cast
         * to int before the stored count is subtracted, e.g. delay 6 and count 2 gives 4.
         */
        public final int remainingRetries(Phase phase) {
            if (AdPreferences.Companion.isUnlimited() || phase != Phase.START) return -1;
            final int count = PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            final long delay = computeDelay(shouldRefresh(Phase.START, U.getContext()));
            return (int) delay - count;
        }

        /**
         * Unlimited mode and phases other than START and END return true before any counter is
         * read.
         */
        public final boolean isBlocked(Phase phase) {
            if (AdPreferences.Companion.isUnlimited()) return true;
            if (phase != Phase.START && phase != Phase.END) return true;

            final int emptied = PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Mask 1 makes the bridge pass false, so the non-refresh branch of computeDelay always
            // applies here.
            final long threshold = computeDelay$default(this, false, 1, null);

            // returns true if allowed, false if blocked
            return emptied < threshold;
        }

        public final void incrementCount() {
            if (AdPreferences.Companion.isUnlimited()) return;
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-38, -2}), readCount() + 1);
        }

        /**
         * Stops once the stored value reaches readElapsed; below that it writes the value plus one
         * and then runs undoCount, which skips its decrement in unlimited mode.
         */
        public final void recordAndAdvance() {
            final int count = PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (count >= readElapsed()) return;
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{4, 91}), count + 1);
            undoCount();
        }

        /**
         * Lets the static initializer build Companion; the marker is ignored.
         */
        public Exporter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
