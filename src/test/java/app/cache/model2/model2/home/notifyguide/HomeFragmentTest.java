package app.cache.model2.model2.home.notifyguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.vallarel.photo.ai.func.custom.UserVideoActivity;

/** The home tab (MainActivity's first tab) shows the two fixed template tabs, photo and video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentTest {

    /** The home tab added to a plain activity, as MainActivity adds it. */
    private static HomeFragment addHome(FragmentActivity activity) {
        U.setAppContext(RuntimeEnvironment.getApplication());
        activity.setTheme(R.style.AppTheme);
        HomeFragment fragment = HomeFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void homeTabShowsPhotoAndVideoTemplateTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = addHome(activity);

        androidx.viewpager2.widget.ViewPager2 pager = fragment.getBinding().viewpage;
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    /** The head's feature cards (HomeTypeView): the custom face-swap card opens the custom video screen. */
    @Test
    public void customCardOfTheHeadOpensTheCustomVideoScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = addHome(activity);
        fragment.getBinding().homeHead.homeTypeView.binding.changeFaceCustom.performClick();
        assertEquals(UserVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The head's motion layout reports a change past half way: the small type bar fades in with it. */
    @Test
    @SuppressWarnings("unchecked")
    public void headMotionFadesInTheSmallTypeBar() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = addHome(activity);

        MotionLayout motion = fragment.getBinding().homeHead.motionLayout;
        java.lang.reflect.Field field = MotionLayout.class.getDeclaredField("mTransitionListeners"); // as the layout fires them
        field.setAccessible(true);
        for (MotionLayout.TransitionListener listener : (java.util.List<MotionLayout.TransitionListener>) field.get(motion)) {
            listener.onTransitionChange(motion, 0, 0, 0.6f);
        }
        assertEquals(0.6f, fragment.getBinding().layoutHomeTypeSmall.getAlpha(), 0.001f);
    }

    /** In MainActivity, a touch on the head's Age card opens the camera; its photo comes back as the picker's does, and the age change opens with its path. */
    @Test
    public void cameraPhotoFromTheAgeCardOpensTheAgeChangeWithItsPath() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        app.cache.model2.model2.ui.GuideManager.clear(); // a user past the first-run guide, whose overlay takes the first taps
        com.vallarel.photo.ai.MainActivity activity = Robolectric.buildActivity(com.vallarel.photo.ai.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        android.view.View card = home.getBinding().homeHead.homeTypeView.binding.changeOldOrYoung;
        org.junit.Assert.assertTrue(card.isShown() && card.getWidth() > 0 && card.getHeight() > 0);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        float x = at[0] + card.getWidth() / 2f, y = at[1] + card.getHeight() / 2f;
        android.view.View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent camera = shadowOf(activity).getNextStartedActivity();
        com.vallarel.photo.ai.func.pickphoto.CameraActivity cam =
                Robolectric.buildActivity(com.vallarel.photo.ai.func.pickphoto.CameraActivity.class, camera).setup().get();
        cam.finishWithResult(new app.feature.core.common.module.photo.model.ActionData("face.jpg", "/photos/face.jpg", 1L));
        shadowOf(activity).receiveResult(camera, android.app.Activity.RESULT_OK, shadowOf(cam).getResultIntent());
        android.content.Intent age = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.vallarel.photo.ai.func.home.age.ChangeAgeActivity.class.getName(), age.getComponent().getClassName());
        assertEquals("/photos/face.jpg", age.getStringExtra(com.vallarel.photo.ai.func.home.age.ChangeAgeActivity.EXTRA_PATH));
    }

    /** The VIP badge runs the home dialog chain: the VIP tip, then the award dialog (for a user who isn't VIP). */
    @Test
    public void vipBadgeShowsTheAwardDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = addHome(activity);
        fragment.getBinding().imgVip.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(dialog instanceof app.common.AwardDialog && dialog.isShowing());
    }
}
