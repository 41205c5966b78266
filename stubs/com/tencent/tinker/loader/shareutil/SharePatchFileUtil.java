// Stand-in for Tinker's com.tencent.tinker.loader.shareutil.SharePatchFileUtil (see ShareTinkerInternals): where an
// installed patch version lives (a folder and a file named after the version), and whether a file can be read as a patch.
package com.tencent.tinker.loader.shareutil;

import java.io.File;

public final class SharePatchFileUtil {

    public static String getPatchVersionDirectory(String version) {
        return "patch-" + version;
    }

    public static String getPatchVersionFile(String version) {
        return "patch-" + version + ".apk";
    }

    public static boolean isLegalFile(File file) {
        return file != null && file.isFile() && file.canRead() && file.length() > 0;
    }
}
