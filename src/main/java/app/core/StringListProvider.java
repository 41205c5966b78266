package app.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The string lists the device reports carry: this process's command line and the app's
 * requested permissions.
 */
public final class StringListProvider {

    private static final StringListProvider INSTANCE = new StringListProvider();

    public static StringListProvider getInstance() {
        return INSTANCE;
    }

    /** Command line of this process; null when it can't be read. */
    public String[] getArgs() {
        byte[] buffer = new byte[4096];
        int length;
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            length = in.read(buffer);
        } catch (IOException e) {
            return null;
        }
        if (length <= 0) {
            return null;
        }
        List<String> args = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < length; i++) {
            if (buffer[i] == 0) {
                if (i > start) {
                    args.add(new String(buffer, start, i - start));
                }
                start = i + 1;
            }
        }
        if (start < length) {
            args.add(new String(buffer, start, length - start));
        }
        return args.toArray(new String[0]);
    }

    /** Permissions the manifest requests; null when the package can't be read. */
    public List<String> getPermissionList() {
        Application app = Utils.getApp();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? null : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
