package app.download.helper;

import android.content.Context;

import java.io.File;

/** Where the downloaded apk of an update is kept, one file per package. */
public class DownloadHelper {
    private static DownloadHelper instance;

    private final Context context;

    private DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadHelper(context);
        }
        return instance;
    }

    /** The apk file of the package's update, whether it has been downloaded or not. */
    public File fileOf(String packageName) {
        return new File(new File(context.getFilesDir(), "update"), packageName + ".apk");
    }

    /** The downloaded apk of the package's update, or null when none is there. */
    public File getLocalFile(String packageName) {
        File file = fileOf(packageName);
        return file.isFile() ? file : null;
    }
}
