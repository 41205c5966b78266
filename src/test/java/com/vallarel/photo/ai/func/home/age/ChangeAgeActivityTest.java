package com.vallarel.photo.ai.func.home.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.common.utils.U;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import app.aiphoto.core.core.util.ImageSaver;

/**
 * Age change: the strip shows the target ages with the first selected. Tapping an age goes no further here: the network check
 * asks for a system service whose name is hidden (NetworkUtils gets null).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeAgeActivityTest {

    @Test
    public void opensWithTheAgesAndTheFirstSelected() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeAgeActivity.class)
                .putExtra(ChangeAgeActivity.EXTRA_PATH, "/sdcard/face.jpg");
        ChangeAgeActivity activity = Robolectric.buildActivity(ChangeAgeActivity.class, intent).setup().get();
        assertEquals(21, activity.adapter.getItemCount());
        assertTrue(activity.adapter.getItem(0).isSelected());
    }

    /** The VIP blur over a result (IAPBlurView): a tap by a user who is not VIP opens the VIP page. The blur shows only over a
     *  result, which no run reaches here (an age change stops at its network check), so the test clicks the hidden layer. */
    @Test
    public void tapOnTheBlurOpensTheVipPage() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent intent = new Intent(app, ChangeAgeActivity.class).putExtra(ChangeAgeActivity.EXTRA_PATH, "/sdcard/face.jpg");
        ChangeAgeActivity activity = Robolectric.buildActivity(ChangeAgeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the click debounce
        activity.binding.llBlur.performClick();
        assertEquals(com.brilaria.lazyprofit.activity.VipBuyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The result's save (ImageSaver): a result that can't be read is reported unsaved and leaves no entry in the gallery. */
    @Test
    public void aResultThatFailsToSaveLeavesNoGalleryEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        AtomicReference<Boolean> saved = new AtomicReference<>();
        String missing = new File(app.getCacheDir(), "result.jpg").getPath();

        ImageSaver.INSTANCE.save("/sdcard/face.jpg", Collections.singletonList(missing), saved::set);
        for (int i = 0; i < 200 && saved.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(saved.get());
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        assertEquals(1, gallery.getInsertStatements().size());
        assertEquals(1, gallery.getDeletedUris().size());
    }
}
