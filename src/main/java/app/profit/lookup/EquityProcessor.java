package app.profit.lookup;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

import app.data.cache.model.EquityHolder;
import app.data.cache.model.EquityInfo;
import app.data.cache.model.EquityRecord;
import app.equity.callback.EquityListCallback;

/**
 * Sorts the user's equities into the equity state: the time-based one (it has equity ids and an end time; the latest
 * end wins), the count-based one (it has times equity ids; the times add up) and a granted one that has neither.
 */
public final class EquityProcessor implements EquityListCallback {

    private volatile EquityHolder last;

    @Override
    public EquityHolder loadEquities(List<Equity> equities) {
        EquityHolder holder = new EquityHolder();
        for (Equity equity : equities) {
            boolean timed = !equity.getEquityIds().isEmpty();
            boolean counted = !equity.getTimesEquityIds().isEmpty();
            if (timed) {
                EquityInfo time = holder.getTimeBasedEquity();
                if (time == null || equity.getEndTime() > time.getEndTime()) {
                    holder.setTimeBasedEquity(new EquityInfo(equity.getEquityId(), equity.getEquityName(),
                            equity.getEndTime(), equity.getEquityIds()));
                }
            }
            if (counted) {
                EquityRecord record = holder.getFrequencyBasedEquity();
                int times = equity.getTimes() + (record == null ? 0 : record.getTimes());
                holder.setFrequencyBasedEquity(new EquityRecord(equity.getEquityId(), equity.getEquityName(), times,
                        equity.getTimesEquityIds()));
            }
            if (!timed && !counted && holder.getWhiteBasedEquity() == null) {
                holder.setWhiteBasedEquity(equity);
            }
        }
        last = holder;
        return holder;
    }

    /** The name of the equity the last sorted state holds (time-based first, then count-based), or "". */
    public String getDefaultValue() {
        EquityHolder holder = last;
        if (holder == null) {
            return "";
        }
        if (holder.getTimeBasedEquity() != null) {
            return holder.getTimeBasedEquity().getEquityName();
        }
        return holder.getFrequencyBasedEquity() != null ? holder.getFrequencyBasedEquity().getEquityName() : "";
    }
}
