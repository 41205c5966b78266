/*
 * Checks the app update flow. UpdateActivity.show opens UpdatePromptActivity carrying its source,
 * once lastShowTime is zeroed, and a second call straight after opens nothing. The test then
 * places an empty file where DownloadHelper keeps the package's apk and shows the dialog
 * DialogHelper builds for an ApkInstallTask. It checks the dialog's texts and expects a click on
 * its negative button to start an ACTION_VIEW intent typed as an apk. Hooks clear FileProvider's
 * static root cache before each test and reset ServiceBinderHelper's binding fields after it.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.vector.UpdatePromptActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binder.ServiceBinderHelper;
import app.cache.init.AppUtils;
import app.dialog.DialogHelper;
import app.dialog.ProgressDialogView;
import app.download.helper.DownloadHelper;
import app.image.appinfo.AppUpdateInfo;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.task.ApkInstallTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateActivityTest {

    /**
     * The first string is what the dialog below shows as its title and the fourth what it shows as
     * its subtitle; positiveLabel, set after construction, is the text on the dialog's negative
     * button.
     */
    public static AppUpdateInfo update(String packageName) {
        AppUpdateInfo info = new AppUpdateInfo("New version", packageName, 20, "Faster photo effects", 0, "", "", 0,
                "https://example.com/update.apk", "", "", "", "", "", "", "", "", "", "", "", 0L, null);
        info.positiveLabel = "Update now";
        return info;
    }

    /** Each test's app has its own files folder; FileProvider keeps the roots of the first app that used its authority. */
    @org.junit.Before
    public void freshFileProviderRoots() throws Exception {
        // Reflection is needed because the field is private; the map is static, so clearing it
        // affects every later FileProvider lookup in the process.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void forgetTheCacheServiceBinding() {
        // Resetting all three fields leaves ServiceBinderHelper unbound, so the next test does not
        // reuse a service bound in this one's application.
        ServiceBinderHelper.bound = false;
        ServiceBinderHelper.remoteService = null;
        ServiceBinderHelper.cachedService = null;
    }

    @Test
    public void promptOpensOnceAMinuteAndItsDialogInstallsTheDownloadedApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdateInfo info = update("com.example.update");
        // Zeroing the last show time makes the first show count as long after any earlier one, so
        // it opens the prompt.
        UpdateActivity.lastShowTime = 0L;

        UpdateActivity.show(home, info, "home");
        Intent prompt = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdatePromptActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("home", prompt.getStringExtra("extra_source"));
        // The same call straight after starts no activity.
        UpdateActivity.show(home, info, "home");
        assertNull(shadowOf(home).getNextStartedActivity());

        // The dialog UpdateActivity.setupDialog builds for an update installed from its apk.
        File apk = DownloadHelper.getInstance(app).fileOf(info.packageName);
        // The empty file only has to exist at the path DownloadHelper reports; mkdirs runs first
        // because the folder may not exist yet.
        apk.getParentFile().mkdirs();
        new FileOutputStream(apk).close();
        // The last argument is a predicate that always returns true.
        ProgressDialogView dialog = (ProgressDialogView) DialogHelper.show(home, info, "home",
                new ApkInstallTask(info, true, "home"), context -> true);
        assertEquals("New version", dialog.titleView.getText().toString());
        assertEquals("Faster photo effects", dialog.subtitleView.getText().toString());
        assertEquals("Update now", dialog.negativeButton.getText().toString());

        // The click starts the install from the application rather than the activity, so the
        // intent is read from the application's shadow.
        dialog.negativeButton.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ApkInstallTask.APK_MIME_TYPE, install.getType());
    }
}
