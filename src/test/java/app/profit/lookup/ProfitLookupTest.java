/*
 * Fills the AdNetworkSlot goods store with two goods, then asks ProfitLookup for their statuses
 * and for an id the store lacks. An After hook empties the store after each test.
 */
package app.profit.lookup;

import static org.junit.Assert.assertEquals;

import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rules.ApiConfig;
import data.repository.core.goods.AdNetworkSlot;

/** The equity status of a goods id, looked up in the goods store the goods query filled. */
@RunWith(RobolectricTestRunner.class)
public class ProfitLookupTest {

    /**
     * Only the id, trialPayType and durationType vary. The prices, counts and lists are the same
     * for every goods item.
     */
    private static VipGoods goods(String id, int trialPayType, int durationType) {
        return new VipGoods(1, "e-" + id, "equity", id, "name", trialPayType, 0, 0, "9.9", "19.9", "9.9", 30,
                durationType, Collections.emptyList(), Collections.emptyList(), null);
    }

    @After
    public void clearStore() {
        // AdNetworkSlot is a single shared instance, so it is reset to keep these goods out of
        // other tests.
        AdNetworkSlot.INSTANCE.reset();
    }

    @Test
    public void foreverGoodsUnknownGoodsAndTheirTexts() {
        AdNetworkSlot.INSTANCE.setGoods(Arrays.asList(goods("month", 2, 1), goods("life", 0, 3)));
        ProfitLookup lookup = new ProfitLookup();

        // "life" (trialPayType 0, durationType 3) gives status 5. "month" (2, 1) gives 1, and an
        // id missing from the store also gives 1. describe turns the unknown id's result into
        // ApiConfig's pending text.
        assertEquals(5, lookup.lookup("life").status);
        assertEquals(1, lookup.lookup("month").status);
        assertEquals(1, lookup.lookup("unknown").status);
        assertEquals(ApiConfig.INSTANCE.getPendingText(), lookup.describe(lookup.lookup("unknown")));
    }
}
