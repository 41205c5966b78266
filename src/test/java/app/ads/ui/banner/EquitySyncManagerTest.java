package app.ads.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilaria.lazyprofit.bean.VipGoods;
import com.google.gson.Gson;
import com.vallarel.photo.ai.func.custom.ChangeFaceResultActivity;
import com.vallarel.photo.ai.func.wallpaper.VideoWallpaperService;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.codec.codec.codec.StringDecoder;
import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.model2.Page;
import app.net.api.core.model.SyncRecord;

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

        RuntimeEnvironment.getApplication().onCreate(); // the manifest app's start, which starts the equity module
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EquitySyncManager.keyMain.isActive());
    }

    /** A face-swap result as its success view opens it; its Set wallpaper row (VIP only) tapped where it shows. */
    private static void tapSetWallpaper(Application app) throws Exception {
        File video = new File(app.getCacheDir(), "result.mp4");
        video.createNewFile();
        Page result = new Page(7);
        result.setResultVideoUrl(video.getPath());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangeFaceResultActivity.Companion.startFromResult(host, result);
        ChangeFaceResultActivity swap = Robolectric.buildActivity(ChangeFaceResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click debounce
        View row = swap.binding.llSetWallpaper.getRoot();
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aFreshInstallStaysBehindTheVipCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        tapSetWallpaper(app);
        assertNull(shadowOf(app).getNextStartedActivity()); // no wallpaper picker
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the notice a user who isn't VIP sees
    }

    /** Signed in, with a month the equity server granted: after a restart the VIP features go on past their check. */
    @Test
    public void serverGrantedEquityStandsAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app); // the start sets it once per process: this test's app, not an earlier test's
        SyncRecord account = new SyncRecord();
        account.userId = "u7";
        account.token = "tok";
        AccountStore.save(app, account);
        ServerEquity.grantMonth();
        EquitySyncManager.keyMain = new app.ads.banner.EquityHolder(); // a new process keeps nothing in memory
        try {
            app.onCreate(); // the manifest app's start: the equity module restores the kept state
            tapSetWallpaper(app);
            ComponentName service = shadowOf(app).getNextStartedActivity()
                    .getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{})); // the wallpaper picker
            assertEquals(VideoWallpaperService.class.getName(), service.getClassName());
        } finally {
            ServerEquity.clear();
        }
    }
}
