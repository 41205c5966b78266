/*
 * Drives a hot patch from download to apply under Robolectric. A one-entry zip is built in memory,
 * its MD5 is taken, and the zip is served from a local MockWebServer. It is downloaded through
 * PatchDownloader's task into the app's files dir and handed to the Tinker installer. A listener
 * on ConfigRegistry collects each event's "name_s" value, so the test can see that both the
 * download and the apply were reported. The last check shows that once a patch with a given MD5 is
 * applied, a config with that MD5 no longer asks for an update.
 */
package app.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.codec2.HexUtils;
import app.config.ConfigRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatchUpdaterTest {

    @Test
    public void patchIsDownloadedCheckedAgainstItsMd5AndApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        Utils.init(app);
        final List<String> reports = new ArrayList<>();
        // Every reported event adds its "name_s" string to reports. The final asserts look for the
        // download and apply names in this list.
        ConfigRegistry.addListener((id, event, arg) -> reports.add(arg.getString("name_s")));
        // An empty anonymous subclass of ApplicationLike wraps the test application. The same
        // object goes to the installer, to the updater and to both PatchConfig checks, so they all
        // see one Tinker state.
        ApplicationLike like = new ApplicationLike(app, 0, false, 0, 0, null) { };
        TinkerInstaller.install(like, new PatchReportListener(app));
        // The updater comes from its holder's single instance. Its applicationLike is set by hand
        // to the object the installer was given.
        PatchUpdater updater = PatchUpdater.InstanceHolder.instance;
        updater.applicationLike = like;

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // The patch holds one entry, assets/package_meta.txt, with a single NEW_TINKER_ID line.
        // try-with-resources closes the zip stream, which writes the zip's end records before
        // toByteArray reads them.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("assets/package_meta.txt"));
            out.write("NEW_TINKER_ID=build-2\n".getBytes());
        }
        byte[] patch = zip.toByteArray();
        // The hex MD5 covers exactly the bytes the server will send. The config carries it so the
        // downloaded file can be checked against it.
        String md5 = HexUtils.toHex(MessageDigest.getInstance("MD5").digest(patch));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(patch)));
        server.start();
        PatchUpdater.PatchConfig config = new PatchUpdater.PatchConfig(like, server.url("/p.apk").toString(), md5, null);
        // shouldUpdate is true here. The same MD5 gives false at the end of the test, after the
        // apply.
        assertTrue(config.shouldUpdate);
        File local = new File(app.getFilesDir(), "p.apk");

        // call() runs the download task on the test thread, so the file is written and reported
        // before the next line runs.
        new PatchDownloader.DownloadTask(new PatchDownloader.DownloadState().httpClient, config, local, updater).call();
        server.shutdown();
        TinkerInstaller.onReceiveUpgradePatch(app, local.getAbsolutePath());

        // After the apply, the current version Tinker reports equals the patch's MD5.
        assertEquals(md5, TinkerApplicationHelper.getCurrentVersion(like));
        assertFalse(local.exists());
        assertTrue(reports.contains("DownloadSuccess"));
        assertTrue(reports.contains("PatchApplySuccess"));
        // The URL differs from the served one, but the MD5 is the same, and shouldUpdate is false.
        assertFalse(new PatchUpdater.PatchConfig(like, "http://localhost/p.apk", md5, null).shouldUpdate);
    }
}
