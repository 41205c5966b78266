/*
 * Checks that three views on MineFragment's layout each open a different activity. The shared tap
 * helper hosts a new fragment in a plain FragmentActivity and clicks the view that the given
 * binding accessor selects. It returns the class name of the next activity the host started, which
 * each test compares with the expected screen.
 */
package app.feature.main.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;
import com.vallarel.photo.ai.func.login.LoginActivity;
import com.vallarel.photo.ai.func.mine.setting.SettingActivity;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineTabTest {

    @Test
    public void theGearOpensSettings() {
        assertEquals(SettingActivity.class.getName(), tap(b -> b.ivMineSetting));
    }

    @Test
    public void theUserIconOpensThePhotoPicker() {
        assertEquals(PickPhotoActivity.class.getName(), tap(b -> b.ivUserIcon));
    }

    @Test
    public void theLoginRowOpensSignIn() {
        assertEquals(LoginActivity.class.getName(), tap(b -> b.llLogin));
    }

    /**
     * A new host and fragment on each call keep the three tests independent; the Function picks
     * the view from the binding, so only the target differs.
     */
    private static String tap(Function<FragmentMineBinding, View> target) {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the application does at start (plain Application here)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the click; idle
        // then runs any posted view work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        target.apply(MineFragment.getBinding(mine)).performClick();

        // Starts are recorded on the host's shadow; if the click started nothing, next is null and
        // the test fails on getComponent.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
