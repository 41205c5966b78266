/*
 * Checks whether a path exists and makes named subdirectories under the app's internal files dir
 * or its external cache dir. Each method returns the directory, or null when the root is
 * unavailable or the directory cannot be made.
 */
package app.cache8;

import android.content.Context;

import java.io.File;

import app.util.codec.codec.codec.StringDecoder;

public final class DirUtils {

    public static final DirUtils INSTANCE;

    static {
        // Result of the decode call is not kept
        StringDecoder.decode(new byte[]{}, new byte[]{0x6f, 0x1f});
        INSTANCE = new DirUtils();
    }

    public final boolean fileExists(String path) {
        return new File(path).exists();
    }

    public final File createFilesDir(Context context, String name) {
        File root = context.getFilesDir();
        if (root == null) {
            return null;
        }
        File target = new File(root, name);
        // mkdirs returns false when the directory already exists, so an existing directory still
        // counts as success. Null comes back only when nothing, or a plain file, is at that path
        // after the attempt.
        if (!target.mkdirs() && (!target.exists() || !target.isDirectory())) {
            return null;
        }
        return target;
    }

    public final File createExternalDir(Context context, String name) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            return null;
        }
        File target = new File(root, name);
        if (!target.mkdirs() && (!target.exists() || !target.isDirectory())) {
            return null;
        }
        return target;
    }
}
