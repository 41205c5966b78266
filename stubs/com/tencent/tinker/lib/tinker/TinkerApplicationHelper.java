// Stand-in for Tinker's com.tencent.tinker.lib.tinker.TinkerApplicationHelper (see Tinker): the patch directory of the app
// and the patch version TinkerInstaller applied last ("patch.info" there).
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Reads patch.info under files/tinker afresh on each call and takes only its "new" key; a missing
 * or unreadable file gives null, and writeCurrentVersion replaces the file with that one key.
 */
public class TinkerApplicationHelper {

    static final String PATCH_INFO = "patch.info";

    public static File getTinkerPatchDirectory(ApplicationLike applicationLike) {
        return getTinkerPatchDirectory(applicationLike.getApplication());
    }

    static File getTinkerPatchDirectory(Context context) {
        return new File(context.getFilesDir(), "tinker");
    }

    /** The version of the applied patch, or null when none is. */
    public static String getCurrentVersion(ApplicationLike applicationLike) {
        File info = new File(getTinkerPatchDirectory(applicationLike), PATCH_INFO);
        if (!info.isFile()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(info)) {
            properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty("new");
    }

    static void writeCurrentVersion(File patchDir, String version) throws IOException {
        Properties properties = new Properties();
        properties.setProperty("new", version);
        try (OutputStream out = new FileOutputStream(new File(patchDir, PATCH_INFO))) {
            properties.store(out, null);
        }
    }
}
