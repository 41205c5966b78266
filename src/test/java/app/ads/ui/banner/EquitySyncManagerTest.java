package app.ads.ui.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilaria.lazyprofit.bean.VipGoods;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import base.sdk.config.AppCoreConfig;

/** The equity sync: bought days become the user's equity; the start of a signed-out app clears it. */
@RunWith(RobolectricTestRunner.class)
public class EquitySyncManagerTest {

    @Test
    public void boughtMonthIsActiveUntilASignedOutStartClearsIt() {
        VipGoods month = new Gson().fromJson(
                "{\"equityName\":\"month\",\"equityId\":\"m1\",\"days\":30,\"equityDurationType\":1}", VipGoods.class);
        EquitySyncManager.INSTANCE.applyVipGoods(month);
        assertTrue(EquitySyncManager.keyMain.isActive());
        assertTrue(EquitySyncManager.keyMain.equities.getTimeBasedEquity().getEndTime()
                > System.currentTimeMillis() + 29L * 24 * 60 * 60 * 1000);

        AppInitializer.starter.start(AppCoreConfig.Companion.getInstance().getHostConfig());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EquitySyncManager.keyMain.isActive());
    }
}
