/*
 * Hosts SDEditFragment and checks three behaviours. Two tests add it by itself to a themed
 * AppCompatActivity: one waits for the empty state when ideas don't load, and one clicks upload
 * twice and confirms the first image source in the dialog. The third opens it from MainActivity's
 * bottom tab with a one-style config saved and presses Generate without a photo. Shared state is
 * undone in finally blocks: the bus observer in the upload test and the sd_config preference in
 * the generate test.
 */
package app.photo.core.core.ui.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.data.store.PreferenceStore;
import app.dialog.sdchange.SdMakingDialog;
import app.photo.core.core.ui.sd.viewmodel.SDEditViewModel;
import app.util.codec.codec.codec.StringDecoder;
import com.vallarel.photo.ai.MainActivity;

/** The SD editor tab: when its idea categories can't be loaded it shows the empty state with retry instead of the pager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDEditFragmentTest {

    @Test
    public void unreachableIdeasShowTheRetryState() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, because AppCompat views need an
        // AppCompat theme when they are inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        SDEditFragment fragment = SDEditFragment.Companion.newInstance();
        // commitNow attaches the fragment synchronously, so its binding can be read right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The loop polls up to 750 times with 50 ms sleeps, about 37.5 s in all, and stops once
        // the type-and-pager row is GONE. Each round idles the main looper so results posted from
        // background loading get delivered. If the row never hides, the loop just runs out and the
        // asserts below fail.
        for (int i = 0; i < 750 && fragment.binding.llTypeAndViewpager.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, fragment.binding.loading.getVisibility());
        assertEquals(View.GONE, fragment.binding.llTypeAndViewpager.getVisibility());
        assertFalse(fragment.binding.viewpage.isShown()); // the row holds the type tabs and their pager
    }

    /** Upload: the editor's add entry shows its progress popup, then the image sources; painting from a photo, once confirmed, asks the host to pick a picture. */
    @Test
    public void uploadAsksTheSourceThenPaintingPicksAPicture() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        // The view model comes from a shared instance that outlives a single test, so its selected
        // index is cleared first.
        SDEditViewModel.Companion.getInstance().getSelectedIndex().setValue(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        SDEditFragment fragment = SDEditFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<Intent> picks = new ArrayList<>();
        Observer<Intent> hostPicker = picks::add;
        // observeForever needs no lifecycle owner, so the observer stays until removeObserver is
        // called in the finally block with the same key and type.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Intent.class).observeForever(hostPicker);
        try {
            fragment.binding.selectImageView.binding.btUpload.performClick();
            assertTrue(SdMakingDialog.instance.isShowing());
            // A second click on the same button, now that the popup is showing, opens the source
            // list as an AlertDialog.
            fragment.binding.selectImageView.binding.btUpload.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // paint from a photo
            // The positive button confirms the chosen item. Idling afterwards delivers anything
            // the confirm posted on the main looper, including the bus event.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Removing the observer here keeps a failed assert from leaving it on the shared bus.
            LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Intent.class).removeObserver(hostPicker);
        }
        // Exactly one posted Intent means the confirm led to a single pick request.
        assertEquals(1, picks.size());
        assertEquals(Intent.ACTION_GET_CONTENT, picks.get(0).getAction());
        assertEquals("image/*", picks.get(0).getType());
    }

    /** The Create tab as the home screen opens it: Generate with a prompt typed and no photo is refused by the submit ("choose a photo"). */
    @Test
    public void generateWithoutAPhotoAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        PreferenceStore.INSTANCE.putString("sd_config", "{\"styleList\":[{\"id\":1,\"name\":\"Oil\"}]}"); // one style, as the editor's settings are kept
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // idleFor advances the looper clock by one second, so delayed tasks posted during
            // MainActivity's startup also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main.getMainBinding().bottomTabContainer.tabSD.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The fragment is found by type among the activity's fragments. The get() throws if
            // the tab did not attach one.
            SDEditFragment create = (SDEditFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SDEditFragment).findFirst().get();
            create.binding.inputView.getEditTextView().setText("a cat on a roof");
            View generate = create.binding.selectImageView.binding.btGenerate;
            // The button is enabled once a prompt is typed. So the refusal checked below comes
            // from the submit step, not from a disabled button.
            assertTrue(generate.isEnabled());
            generate.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The text is read from the toast's own view through android.R.id.message, which is
            // why the toast needs a view.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals(app.getString(R.string.zm), toast.getText().toString());
        } finally {
            // Resetting to an empty string keeps the saved style out of later tests.
            PreferenceStore.INSTANCE.putString("sd_config", "");
        }
    }
}
