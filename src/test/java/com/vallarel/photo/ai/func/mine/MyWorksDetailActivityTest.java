/*
 * Robolectric tests for the screen that shows one finished work. Each test builds a
 * MediaTaskResult and passes it to MyWorksDetailActivity in the intent under EXTRA_WORK. It runs
 * the activity through setup, then reads and taps views through the static getBinding accessor.
 * The first test covers the title, the image, the favourite toggle with its stored flag, and the
 * wallpaper panel. The second covers the text the share button sends.
 */
package com.vallarel.photo.ai.func.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMyWorksDetailBinding;

import app.data.store.PreferenceStore;
import app.model2.MediaTaskResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyWorksDetailActivityTest {

    @Test
    public void aWorkIsShownMarkedFavouriteAndOffersTheWallpaperPanel() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the application does at start (plain Application here)
        // Id 42 and title "Cat"; of the address arguments only the seventh is filled, while the
        // second test fills only the fifth.
        MediaTaskResult work = new MediaTaskResult(42, 2, "r42", null, null, null, "https://localhost/w42.png", null, null, "Cat", null);
        Intent intent = new Intent(app, MyWorksDetailActivity.class).putExtra(MyWorksDetailActivity.EXTRA_WORK, work);
        MyWorksDetailActivity activity = Robolectric.buildActivity(MyWorksDetailActivity.class, intent).setup().get();
        ActivityMyWorksDetailBinding binding = MyWorksDetailActivity.getBinding(activity);

        assertEquals("Cat", binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.imageView.getVisibility());
        binding.ivMyworks.performClick();
        assertTrue(binding.ivMyworks.isSelected());
        // The flag's key is KEY_FAVORITE with the work id appended. The default is false, so the
        // assert passes only if the click stored true.
        assertTrue(PreferenceStore.INSTANCE.getBoolean(MyWorksDetailActivity.KEY_FAVORITE + 42, false));
        // The panel is hidden first, so the next assert proves that the ivDelete tap is what shows
        // it, whatever its starting visibility.
        binding.llSetWallpaper.getRoot().setVisibility(View.GONE);
        binding.ivDelete.performClick();
        assertEquals(View.VISIBLE, binding.llSetWallpaper.getRoot().getVisibility());
    }

    @Test
    public void aWorkWithOnlyAStaticAddressSharesThatAddress() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        // Only the fifth argument carries an address here, so the shared text can come only from
        // that field.
        MediaTaskResult work = new MediaTaskResult(43, 2, "r43", null, "https://localhost/s43.png", null, null, null, null, "Dog", null);
        Intent intent = new Intent(app, MyWorksDetailActivity.class).putExtra(MyWorksDetailActivity.EXTRA_WORK, work);
        MyWorksDetailActivity activity = Robolectric.buildActivity(MyWorksDetailActivity.class, intent).setup().get();

        MyWorksDetailActivity.getBinding(activity).tvBottom2.performClick();

        // The share tap starts a chooser. The actual send intent is nested in it under
        // EXTRA_INTENT, and its EXTRA_TEXT must be the work's one address.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://localhost/s43.png", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
