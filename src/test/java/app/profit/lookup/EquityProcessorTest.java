/*
 * Feeds EquityProcessor five equities and checks how loadEquities sorts them into an EquityHolder
 * and what default value the processor reports afterwards.
 */
package app.profit.lookup;

import static org.junit.Assert.assertEquals;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.Arrays;

import org.junit.Test;

import app.data.cache.model.EquityHolder;

/** The user's equities sorted into the equity state that the VIP check reads. */
public class EquityProcessorTest {

    /**
     * Every equity shares fixed app and user values, and its id is its name plus "-id". Only the
     * end time, the id strings and the counts vary.
     */
    private static Equity equity(String name, long end, String ids, int times, String timesIds) {
        return new Equity("app", "user", name + "-id", name, end, ids, times, timesIds);
    }

    @Test
    public void latestTimedEquityWinsCountsAddUpAndAGrantStandsApart() {
        EquityProcessor processor = new EquityProcessor();
        // The list has two timed equities with ids, two count packs, and "staff" with an end time
        // but no ids. "year" (end 5000) is chosen over "month" (end 1000). The packs add up to 3 +
        // 2 = 5 times. "staff", although its 9000 end is the latest, is kept as the white equity,
        // not as the timed one.
        EquityHolder holder = processor.loadEquities(Arrays.asList(
                equity("month", 1000L, "m1", 0, ""),
                equity("year", 5000L, "y1", 0, ""),
                equity("pack", 0L, "", 3, "p1"),
                equity("pack", 0L, "", 2, "p2"),
                equity("staff", 9000L, "", 0, "")));

        assertEquals("year", holder.getTimeBasedEquity().getEquityName());
        assertEquals(5000L, holder.getTimeBasedEquity().getEndTime());
        assertEquals(5, holder.getFrequencyBasedEquity().getTimes());
        assertEquals("staff", holder.getWhiteBasedEquity().getEquityName());
        assertEquals("year", processor.getDefaultValue());
    }
}
