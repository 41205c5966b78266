/*
 * Starts the picture detail screen from a plain host activity with a one-item template list. It
 * then asks the screen to open its photo picker. The test checks that no runtime permission
 * request was recorded and that PickPhotoActivity was started directly.
 */
package app.permission.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.data.core.core.model.PageType;
import app.model2.TemplateVideoInfo;

/**
 * The storage permission flow (PermissionRequester) asks only up to Android 10; on Android 11 and later (SDK 35 here) its callers
 * go on without asking: the picture detail's photo picker opens at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionFlowTest {

    @Test
    public void detailOpensThePickerWithoutAskingForStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // U takes the application context before any detail screen code runs.
        U.setAppContext(app);
        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        // The list has one item, which is enough because the start index passed below is 0.
        list.add(new TemplateVideoInfo("Sea", "", 1, "", 3, 4, 0.75, "", "", "", "", 0, 0, 0, 0, 0, 0, "", "", "Ann", "", "", 0, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only launches the screen. Its Intent is taken from the host's shadow and used to
        // build the real activity, so the extras reach it the way they do in the app.
        PictureDetailNewActivity.Companion.start(host, list, 0, PageType.HOME, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PictureDetailNewActivity activity = Robolectric.buildActivity(PictureDetailNewActivity.class, intent).setup().get();

        activity.openPicker();
        // A null last requested permission means openPicker issued no permission request before
        // starting the picker.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(PickPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
