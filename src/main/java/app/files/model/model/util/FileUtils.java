package app.files.model.model.util;

import android.content.Context;

import java.io.File;

/**
 * Reads what a stored file is like now.
 */
public final class FileUtils {

    /** The file at the path as it is now; a folder counts with everything in it. */
    public static FileInfo getFileInfo(Context context, String path) {
        return new FileInfo(app.crash.util.FileUtils.sizeOf(new File(path)));
    }

    public static final class FileInfo {
        public final long size;

        public FileInfo(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }
}
