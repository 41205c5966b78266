package app.crash;

import android.content.Context;

import java.io.File;

import app.cache3.DialogHelper;

/** Makes a new crash report with its own working directory. */
public final class ErrorReportFactory {

    public static DialogHelper decode(Context context, Throwable throwable) {
        File dir = new File(CacheFiles.getDirectory(context), "report_" + System.currentTimeMillis() + "_" + System.nanoTime());
        return new DialogHelper(dir, new File(dir, "report.ser"), throwable);
    }
}
