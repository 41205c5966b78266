package app.ads.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.google.gson.Gson;
import com.vallarel.photo.ai.func.custom.ChangeFaceResultActivity;
import com.vallarel.photo.ai.func.home.age.ChangeAgeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;
import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.model2.Page;
import app.net.api.core.model.SyncRecord;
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

    private static ChangeAgeActivity tapTheAgeBlur(Application app) {
        ChangeAgeActivity age = Robolectric.buildActivity(ChangeAgeActivity.class,
                new Intent(app, ChangeAgeActivity.class).putExtra(ChangeAgeActivity.EXTRA_PATH, "/sdcard/face.jpg")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click debounce
        age.binding.llBlur.performClick();
        return age;
    }

    @Test
    public void aFreshInstallStaysBehindTheVipCheck() {
        Application app = RuntimeEnvironment.getApplication();
        tapTheAgeBlur(app);
        assertEquals(VipBuyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, with a month the equity server granted: after a restart the VIP features go on past their check. */
    @Test
    public void serverGrantedEquityStandsAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app); // the start sets it once per process: this test's app, not an earlier test's
        SyncRecord account = new SyncRecord();
        account.userId = "u7";
        account.token = "tok";
        AccountStore.save(app, account);
        ServerEquity.grantMonth();
        EquitySyncManager.keyMain = new app.ads.banner.EquityHolder(); // a new process keeps nothing in memory
        try {
            AppInitializer.starter.start(AppCoreConfig.Companion.getInstance().getHostConfig()); // the equity module's start
            tapTheAgeBlur(app);
            assertNull(shadowOf(app).getNextStartedActivity()); // no VIP page

            // no photo kept from an earlier test's pick (DataStore keeps one store per process)
            PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            ChangeFaceResultActivity.Companion.startFromResult(host, new Page(7));
            ChangeFaceResultActivity swap = Robolectric.buildActivity(ChangeFaceResultActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            swap.binding.btnGenerate.performClick();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the photo source for the new swap
        } finally {
            ServerEquity.clear();
        }
    }
}
