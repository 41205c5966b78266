package app.feature.main.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;
import com.vallarel.photo.ai.func.mine.setting.SettingActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineTabTest {

    @Test
    public void theGearOpensSettings() {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the application does at start (plain Application here)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeDataViewModel mine = new HomeDataViewModel();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        HomeDataViewModel.getBinding(mine).ivMineSetting.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
