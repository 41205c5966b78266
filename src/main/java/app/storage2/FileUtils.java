/*
 * Resolves named files in the app's private files directory, opens them in preference to
 * same-named bundled assets, and deletes the files that FileRecords name.
 */
package app.storage2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;


public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    /**
     * Returns null when nothing exists at that name, so callers can fall back elsewhere.
     */
    public static File findFile(Context context, String str) {
        File file = new File(context.getFilesDir(), str);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    // Prefers a copy in the files directory, falls back to the bundled asset.
    public static InputStream openStream(Context context, String str) {
        try {
            File file = findFile(context, str);
            if (file != null) {
                return new FileInputStream(file);
            }
            try {
                // Reached only when no local copy exists; a missing asset yields null instead of
                // an exception.
                return context.getAssets().open(str);
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable throwable) {
            // Errors outside the asset lookup, such as a failure opening the local file, propagate
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public static void deleteFiles(Context context, List<FileRecord> fileRecords) {
        for (FileRecord fileRecord : fileRecords) {
            File findFile = findFile(context, fileRecord.fileName);
            if (findFile != null) {
                // Records with no file are skipped, and the delete result is ignored.
                findFile.delete();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so the original throwable escapes
        // unwrapped; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
