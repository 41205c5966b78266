package app.crash;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.crash.util.FileUtils;

/**
 * Where crash reports live: the working directory of the report being built (in the cache) and the directory the
 * reports are kept in until the recovery service sends them (in the app's files).
 */
public final class CacheFiles {

    /** Kept reports older than this are deleted. */
    public static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);

    /** The directory kept reports are stored in; made when {@code create} is set. */
    public static File getCacheDir(Context context, boolean create) {
        File dir = new File(context.getFilesDir(), "crash_reports");
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The working directory of reports being built. */
    public static File getDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void cleanOldFiles(Context context) throws IOException {
        long now = System.currentTimeMillis();
        for (File dir : new File[]{getCacheDir(context, false), getDirectory(context)}) {
            File[] files = dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (now - file.lastModified() > MAX_AGE_MS) {
                    FileUtils.deleteRecursively(file);
                }
            }
        }
    }

    public static void clearAllCaches(Context context) throws IOException {
        FileUtils.deleteRecursively(getDirectory(context));
    }
}
