/*
 * Robolectric test that the second module's main screen opens the about-us screen when its button
 * is tapped, checked through the intent the activity records.
 */
package ai.picture.matrix.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ai.picture.matrix.main.databinding.ApmMainActivityMainBinding;
import com.common.utils.U;
import defPackage.AboutUsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecondMainScreenTest {

    @Test
    public void buttonOpensAboutUs() {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the application does at start (plain Application here)
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The binding field is read directly, so the click lands on the very view the activity
        // inflated.
        ApmMainActivityMainBinding binding = activity.binding;
        // One second of looper time lets the work posted during setup run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.startAboutUsActivityButton.performClick();

        // The started intent is read from the activity's shadow, so only starts by this activity
        // count.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
    }
}
