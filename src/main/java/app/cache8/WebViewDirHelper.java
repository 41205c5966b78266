package app.cache8;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import app.codec2.ProcessUtils;

/**
 * WebView keeps one data folder per process: a process other than the main one gets its own folder suffix, so its
 * WebView does not clash with the main process's (Android 9 refuses two processes sharing one folder).
 */
public final class WebViewDirHelper {
    private WebViewDirHelper() {
    }

    public static void setup(Application application) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String processName = ProcessUtils.getProcessName();
        if (processName != null && !processName.isEmpty() && !processName.equals(application.getPackageName())) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
