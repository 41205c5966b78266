package app.photo.core.core.ui.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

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

/** The SD editor tab: when its idea categories can't be loaded it shows the empty state with retry instead of the pager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDEditFragmentTest {

    @Test
    public void unreachableIdeasShowTheRetryState() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        SDEditFragment fragment = SDEditFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 750 && fragment.binding.llTypeAndViewpager.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, fragment.binding.loading.getVisibility());
        assertEquals(View.GONE, fragment.binding.llTypeAndViewpager.getVisibility());
        assertFalse(fragment.binding.viewpage.isShown()); // the row holds the type tabs and their pager
    }
}
