/*
 * Checks the face-swap result flow from the success card to the result screen. A bare
 * AppCompatActivity hosts the card, and the card's click starts ChangeFaceResultActivity through
 * that host, so the host's shadow records the Intent. The same Intent or one from startFromResult
 * then builds the real screen, so each test reads what the launcher packed. VIP state comes from
 * ServerEquity and a config value from RemoteConfig; both are reset in finally blocks so later
 * tests in the same run start from the defaults.
 */
package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ads.ui.banner.ServerEquity;
import app.model2.Page;
import app.ui.main.feature.config.RemoteConfig;
import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.vallarel.photo.ai.func.wallpaper.VideoWallpaperService;
import app.util.codec.codec.codec.StringDecoder;

/** Face-swap result: the home screen's success card opens the result screen on that result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeFaceSuccessViewTest {

    @Test
    public void successCardOpensTheResultScreen() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the app's start (PicPikApp) sets
        // The card needs an Activity context to start the result screen; a plain host is enough
        // because only its started Intents are read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangeFaceSuccessView card = new ChangeFaceSuccessView(host, null);
        host.setContentView(card);
        // The key 7 is read back as getKeyMain at the end, proving the same Page crossed the
        // Intent.
        Page result = new Page(7);
        result.setResultVideoUrl("file:///android_asset/result.mp4");

        card.showResult(result);
        assertEquals(View.VISIBLE, card.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the card's click debounce
        card.performClick();
        // The click hides the card as well as launching the screen.
        assertEquals(View.GONE, card.getVisibility());

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChangeFaceResultActivity.class.getName(), next.getComponent().getClassName());
        // The save tip is read while the screen is created, so the config must hold the value
        // before setup runs.
        RemoteConfig.Companion.getInstance().update(java.util.Collections.singletonMap("save_tip_value", "Kept 24 h"));
        ChangeFaceResultActivity screen;
        try {
            // Building from the card's own Intent means the screen sees exactly the extras the
            // card put in.
            screen = Robolectric.buildActivity(ChangeFaceResultActivity.class, next).setup().get();
        } finally {
            RemoteConfig.Companion.getInstance().update(java.util.Collections.singletonMap("save_tip_value", ""));
        }
        assertTrue(screen.binding.tvSaveTip.getText().toString().endsWith("Kept 24 h")); // the configured save tip after the resource's text
        // Opened from a result, the result panel shows and the template panel stays INVISIBLE,
        // keeping its space in the layout.
        assertEquals(View.VISIBLE, screen.binding.llResult.getVisibility());
        assertEquals(View.INVISIBLE, screen.binding.llTemplate.getVisibility());
        assertEquals(7, ((Page) screen.item).getKeyMain());
    }

    @Test
    public void generateWithoutVipOpensTheVipPurchase() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page result = new Page(7);
        result.setResultVideoUrl("file:///android_asset/result.mp4");
        // startFromResult is the same entry the card uses, called directly so the test needs no
        // card.
        ChangeFaceResultActivity.Companion.startFromResult(host, result);
        ChangeFaceResultActivity screen = Robolectric.buildActivity(ChangeFaceResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Generate sits in the template panel, which only startFromTemplate shows and nothing calls: the test clicks it hidden
        screen.binding.btnGenerate.performClick();
        // The purchase page is started through the application context, so it is read from the
        // application's shadow, not the screen's.
        assertEquals(VipBuyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperRowSetsTheResultAsWallpaperForVip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        File video = new File(app.getCacheDir(), "result.mp4");
        // Creates an empty file so the result path names a file that exists on disk.
        new FileOutputStream(video).close();
        Page result = new Page(7);
        result.setResultVideoUrl(video.getPath());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangeFaceResultActivity.Companion.startFromResult(host, result);
        ChangeFaceResultActivity screen = Robolectric.buildActivity(ChangeFaceResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ServerEquity.grantMonth(); // paid, set by the test alone
        ComponentName service;
        try {
            // llSetWallpaper is an included layout binding, so the click goes to its root view.
            screen.binding.llSetWallpaper.getRoot().performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The started Intent carries the wallpaper service as a ComponentName extra under a
            // key that comes from StringDecoder.
            service = shadowOf(screen).getNextStartedActivity()
                    .getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            ServerEquity.clear();
        }
        assertEquals(VideoWallpaperService.class.getName(), service.getClassName());
    }
}
