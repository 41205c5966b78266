// Stand-in for Tinker's com.tencent.tinker.loader.shareutil.ShareTinkerInternals (tinker-android-loader; the Tinker here is
// a stand-in, see loader/app/TinkerApplication): reads a patch file's package meta (a properties entry in the patch zip).
package com.tencent.tinker.loader.shareutil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ShareTinkerInternals {

    /** The patch's meta entry. */
    static final String PACKAGE_META_FILE = "assets/package_meta.txt";

    /** The properties of the patch's meta entry, or null when the file is no readable patch. */
    public static Properties fastGetPatchPackageMeta(File patchFile) {
        if (!SharePatchFileUtil.isLegalFile(patchFile)) {
            return null;
        }
        try (ZipFile zip = new ZipFile(patchFile)) {
            ZipEntry entry = zip.getEntry(PACKAGE_META_FILE);
            if (entry == null) {
                return null;
            }
            Properties properties = new Properties();
            try (InputStream in = zip.getInputStream(entry)) {
                properties.load(in);
            }
            return properties;
        } catch (IOException e) {
            return null;
        }
    }
}
