/*
 * Reads WebView's data directory suffix by reflection on WebViewFactory.getDataDirectorySuffix. It
 * checks the suffix after WebViewDirHelper.setup runs under two process names set on Robolectric's
 * shadow: the package name leaves it null, while the package name plus :push sets it to that full
 * name.
 */
package app.cache8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** The app's start (PicPikApp, on agreement) gives a WebView of any process but the main one its own data folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewDirHelperTest {

    private static Object suffix() throws Exception {
        Method get = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix");
        // The method isn't public, so access is opened first; a null receiver makes it a static
        // call.
        get.setAccessible(true);
        return get.invoke(null);
    }

    @Test
    public void onlyAnotherProcessGetsItsOwnFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName());
        WebViewDirHelper.setup(app);
        assertNull(suffix());

        ShadowApplication.setProcessName(app.getPackageName() + ":push");
        WebViewDirHelper.setup(app);
        // The suffix equals the whole process name, not only the part after the colon.
        assertEquals(app.getPackageName() + ":push", suffix());
    }
}
