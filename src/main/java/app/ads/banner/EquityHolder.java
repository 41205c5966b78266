/*
 * Keeps one equity state (end time, remaining count, display name) derived from a cached model
 * that can hold white-based, time-based and frequency-based equities, and tells Observable
 * listeners when that state changes. setCache is the main entry point. It stores the model and the
 * notify wish in the shared changed flag, derives the three values, and pushes end time and count
 * through setEndTime and setTimes, whose notifyIfChanged clears the flag so observers hear at most
 * once per call. It then saves the model as JSON through PrefsHelper. isActive checks the model
 * against the clock, and toString packs the state and that result into a JSONObject.
 */
package app.ads.banner;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.Observable;

import org.json.JSONObject;

import app.rules.RuleConfig;
import app.args.bundle.ArgsBuilder;
import app.args.bundle.WxLog;
import app.codec.hash.JsonUtils;
import app.codec.hash.PrefsHelper;
import app.remoteconfig.ConfigManager;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import lib.runtime.context.AppContext;

public final class EquityHolder extends Observable {

    /**
     * Log tag passed as the second argument to every WxLog call in this class.
     */
    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{104, -81}
    );

    /**
     * Mirrors the end time chosen by setCache, where a time-based equity's end time replaces the
     * white-based one.
     */
    @SerializedName("endTime")
    public long endTime;

    /**
     * Mirrors the count chosen by setCache, where a frequency-based equity's count replaces the
     * white-based one.
     */
    @SerializedName("times")
    public int times;

    /**
     * Starts as an empty string and changes only through setEquityName, so it never triggers an
     * observer notification.
     */
    public String equityName = "";

    /**
     * Last model given to setCache, or null. isActive reads this model directly rather than
     * endTime and times, so the two can differ if the setters are called from elsewhere.
     */
    @SerializedName("mEquities")
    public app.data.cache.model.EquityHolder equities;

    // When set, the next update notifies the observers once.
    public boolean changed;

    public final long getEndTime() {
        return endTime;
    }

    public final long getExpireTime() {
        return endTime;
    }

    /**
     * An equal value only logs and leaves changed untouched, so a pending notification waits for
     * the next setter. A different value is stored first and then handed to notifyIfChanged.
     */
    public final void setEndTime(long endTime) {
        if (this.endTime == endTime) {
            WxLog.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), TAG);
            return;
        }
        this.endTime = endTime;
        notifyIfChanged(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    public final int getTimes() {
        return times;
    }

    public final int getRemainingTimes() {
        return times;
    }

    /**
     * Same rule as setEndTime: no store and no notification when the count is unchanged.
     */
    public final void setTimes(int times) {
        if (this.times == times) {
            WxLog.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), TAG);
            return;
        }
        this.times = times;
        notifyIfChanged(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * Observable delivers only after setChanged, so that call comes right before notifyObservers,
     * which passes reason to each observer's update. Clearing changed first means that when
     * setCache changes both end time and count, only the first setter notifies.
     */
    public final void notifyIfChanged(String reason) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + changed, TAG);
        if (changed) {
            changed = false;
            setChanged();
            notifyObservers(reason);
        }
    }

    @SerializedName("equityName")
    public final String getEquityName() { return equityName; }

    /**
     * Equal names, including two nulls, are ignored. Otherwise the new name is stored with no
     * notification.
     */
    public final void setEquityName(String equityName) {
        if (Objects.equals(this.equityName, equityName)) return;
        this.equityName = equityName;
    }

    public final void setCache(app.data.cache.model.EquityHolder equityHolder, boolean notify) {
        WxLog.debug(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{-68, -64}
                ),
                TAG
        );
        // Assigned before setEndTime and setTimes run, because those setters read the flag to
        // decide whether to notify.
        changed = notify;
        equities = equityHolder;
        WxLog.info(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + notify,
                TAG
        );
        WxLog.debug(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + (equities != null
                        ? JsonUtils.toJson(equities)
                        : null),
                TAG
        );

        // These defaults come from the white-based equity: zero and an empty name when the model
        // or that equity is absent.
        long newEndTime = equities == null
                || equities.getWhiteBasedEquity() == null
                ? 0
                : equities.getWhiteBasedEquity().getEndTime();
        int newTimes = equities == null
                || equities.getWhiteBasedEquity() == null
                ? 0 : equities.getWhiteBasedEquity().getTimes();
        String newName = equities == null
                || equities.getWhiteBasedEquity() == null
                || equities.getWhiteBasedEquity().getEquityName() == null
                ? ""
                : equities.getWhiteBasedEquity().getEquityName();
        // The name checks run white, then time, then frequency, and each non-empty name overwrites
        // the one before, so the frequency name wins. For example, white "A", time "" and
        // frequency "C" give "C". If no name is non-empty and the three-way empty check below does
        // not match, for example because the white-based equity is missing, the previous name
        // stays.
        if (equities != null
                && equities.getWhiteBasedEquity() != null
                && equities.getWhiteBasedEquity().getEquityName() != null
                && !equities.getWhiteBasedEquity().getEquityName().isEmpty()) {
            String pickedName = equities != null
                    && equities.getWhiteBasedEquity() != null
                    && equities.getWhiteBasedEquity().getEquityName() != null
                    ? equities.getWhiteBasedEquity().getEquityName() : newName;
            setEquityName(pickedName);
        }

        if (equities != null
                && equities.getTimeBasedEquity() != null
                && equities.getTimeBasedEquity().getEquityName() != null
                && !equities.getTimeBasedEquity().getEquityName().isEmpty()) {
            String pickedName = equities != null
                    && equities.getTimeBasedEquity() != null
                    && equities.getTimeBasedEquity().getEquityName() != null
                    ? equities.getTimeBasedEquity().getEquityName() : newName;
            setEquityName(pickedName);
        }

        if (equities != null
                && equities.getFrequencyBasedEquity() != null
                && equities.getFrequencyBasedEquity().getEquityName() != null
                && !equities.getFrequencyBasedEquity().getEquityName().isEmpty()) {
            if (equities != null
                    && equities.getFrequencyBasedEquity() != null
                    && equities.getFrequencyBasedEquity().getEquityName() != null) {
                newName = equities.getFrequencyBasedEquity().getEquityName();
            }
            setEquityName(newName);
        }

        // Clear the name only when every equity carries an empty one.
        if (equities != null
                && equities.getWhiteBasedEquity() != null
                && equities.getWhiteBasedEquity().getEquityName() != null
                && equities.getWhiteBasedEquity().getEquityName().isEmpty()) {
            if (equities != null
                    && equities.getTimeBasedEquity() != null
                    && equities.getTimeBasedEquity().getEquityName() != null
                    && equities.getTimeBasedEquity().getEquityName().isEmpty()) {
                if (equities != null
                        && equities.getFrequencyBasedEquity() != null
                        && equities.getFrequencyBasedEquity().getEquityName() != null
                        && equities.getFrequencyBasedEquity().getEquityName().isEmpty()) {
                    setEquityName("");
                }
            }
        }

        // The time-based end time and frequency-based count replace the white-based defaults. For
        // example, white endTime 500 and times 3, time endTime 900 and no frequency equity give
        // endTime 900 and times 3. A null model gives 0 and 0.
        newEndTime = equities == null
                || equities.getTimeBasedEquity() == null
                ? newEndTime : equities.getTimeBasedEquity().getEndTime();
        // setEndTime runs before setTimes, so a differing end time takes the single notification.
        // If the end time is equal, a differing count takes it instead.
        setEndTime(newEndTime);
        newTimes = equities == null
                || equities.getFrequencyBasedEquity() == null
                ? newTimes : equities.getFrequencyBasedEquity().getTimes();
        setTimes(newTimes);

        // The model as passed in is persisted. A null model is written as the Gson text "null".
        String cacheValue = new Gson().toJson(equityHolder);
        WxLog.debug(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + (equityHolder != null
                        ? JsonUtils.toJson(equityHolder)
                        : null),
                TAG
        );
        PrefsHelper.putString(
                PrefsHelper.keyMain,
                AppContext.getContext(),
                PrefsHelper.codeTwo,
                cacheValue
        );
    }

    /**
     * Returns exactly the toString text.
     */
    public final String toJsonString() {
        return toString();
    }

    @Override
    public String toString() {
        // isActive runs here, so each toString call also sends a report when RuleConfig is
        // enabled. A checked JSONException from put is rethrown unchanged through sneakyThrow.
        try {
            JSONObject jsonObject = new JSONObject();
            boolean isActive = isActive();
            jsonObject.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    isActive
            );
            String equityName = this.equityName;
            jsonObject.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    equityName
            );
            long endTime = this.endTime;
            jsonObject.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    endTime
            );
            int times = this.times;
            jsonObject.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    times
            );
            // The ConfigManager version is added as text next to the equity fields.
            String versionName = String.valueOf(ConfigManager.getVersion());
            jsonObject.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    versionName
            );
            String equityString = jsonObject.toString();
            return equityString;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Active when any equity kind grants access: the time-based equity has not ended, the
     * frequency-based equity has times above zero, or the white-based equity has times above zero
     * or a future end time. For example, time ended at 100, now 200, frequency times 0, and white
     * times 0 with endTime 300 gives true.
     */
    public final boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equityStatus = false;
        if (equities != null) {
            if (equities.getTimeBasedEquity() != null
                    && equities.getTimeBasedEquity().getEndTime() > currentTimeMillis) {
                equityStatus = true;
            } else if (equities.getFrequencyBasedEquity() != null
                    && equities.getFrequencyBasedEquity().getTimes() > 0) {
                equityStatus = true;
            } else if (equities.getWhiteBasedEquity() != null) {
                // When the white-based count is zero or negative, only its end time can make it
                // active.
                boolean hasDuration = equities.getWhiteBasedEquity().getTimes() <= 0
                        && equities.getWhiteBasedEquity().getEndTime() > currentTimeMillis;
                if (hasDuration || equities.getWhiteBasedEquity().getTimes() > 0) {
                    equityStatus = true;
                }
            }
        }
        // The report carries the raw time-based end time, frequency count, white-based count and
        // end time, and the computed result. An absent equity kind turns into the text "null"
        // through String.valueOf and StringBuilder.append.
        if (RuleConfig.INSTANCE.isEnabled()) {
            ArgsBuilder argsBuilder = new ArgsBuilder();
            argsBuilder.setLabel(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{103, 61}
                    )
            );
            argsBuilder.setTimestamp(currentTimeMillis);
            argsBuilder.setEquityId(String.valueOf(
                    equities != null
                            && equities.getTimeBasedEquity() != null
                            ? equities.getTimeBasedEquity().getEndTime()
                            : null
            ));
            argsBuilder.setTimesText(String.valueOf(
                    equities != null
                            && equities.getFrequencyBasedEquity() != null
                            ? equities.getFrequencyBasedEquity().getTimes()
                            : null
            ));
            StringBuilder tokenBuilder = new StringBuilder()
                    .append((Object) (equities != null
                            && equities.getWhiteBasedEquity() != null
                            ? equities.getWhiteBasedEquity().getTimes()
                            : null))
                    .append(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))
                    .append((Object) (equities != null
                            && equities.getWhiteBasedEquity() != null
                            ? equities.getWhiteBasedEquity().getEndTime()
                            : null));
            argsBuilder.setToken(tokenBuilder.toString());
            argsBuilder.setActiveText(String.valueOf(equityStatus));
            argsBuilder.setVersion(String.valueOf(
                    String.valueOf(ConfigManager.getVersion())
            ));
            argsBuilder.getReport().report();
        }
        // The result does not depend on the report branch; that branch only reads values.
        return equityStatus;
    }

    // Default-argument bridge: bit 2 of the mask means notify was left out.
    public static void setEquityDefault(EquityHolder holder,
                                        app.data.cache.model.EquityHolder equityHolder,
                                        boolean notify,
                                        int mask,
                                        Object obj) {
        if ((mask & 2) != 0) {
            notify = false;
        }
        holder.setCache(equityHolder, notify);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is
        // rethrown. The RuntimeException return type lets callers write throw sneakyThrow(t), so
        // the compiler treats the statement as one that ends the method.
        throw (T) thrown;
    }
}
