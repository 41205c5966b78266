/*
 * Runs independent static probes that each report one sign of an altered or shared runtime: a
 * replaced system service object, this package listed more than once, a uid outside user 0, or an
 * app-data path or memory mapping containing any string from PathMarkers.markers. The probes share
 * no state and can be called in any order. Each one catches its own exceptions and then reports
 * false, so a failed probe never reads as a detection.
 */
package app.env;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import app.paths.PathMarkers;

public final class EnvironmentProbes {
    public static boolean isServiceHooked() {
        boolean isAnyProxyHooked;
        try {
            Class<?> clazz = Class.forName("android.os.ServiceManager");
            // ServiceManager is reached by reflection, with getService looked up by name and a
            // single String parameter.
            Method getServiceMethod = clazz.getMethod("getService", new Class[]{String.class});
            // The real phone service is handed out as a BinderProxy
            isAnyProxyHooked = !"android.os.BinderProxy".equals(getServiceMethod.invoke(clazz.newInstance(), new Object[]{"phone"}).getClass().getName());
        } catch (Exception e) {
            // Any failure, including a null service making getClass throw, ends up as false.
            e.printStackTrace();
            isAnyProxyHooked = false;
        }
        return isAnyProxyHooked;
    }

    public static boolean hasDuplicatePackage(Context context) {
        if (context == null) {
            return false;
        }
        try {
            String packageName = context.getPackageName();
            // Flag 0 requests plain PackageInfo entries; only the packageName field is compared.
            List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
            int count = 0;
            for (PackageInfo pi : packageList) {
                if (packageName.equals(pi.packageName)) {
                    count++;
                }
            }
            // Zero or one match means no duplicate; only a second entry with the same name gives
            // true.
            return count > 1;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMultiUserUid() {
        try {
            // Android uids are userId * 100000 + appId, so 1010123 is user 10 and returns true,
            // while 10123 is user 0 and returns false.
            int uid = android.os.Process.myUid();
            // Non-zero user id part of the uid
            if (uid / 100000 != 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasSuspiciousDataDir(Context context) {
        try {
            String dataDirPath = context.getFilesDir().getPath();
            String[] pathMarkers = PathMarkers.markers;
            // The first marker found as a substring returns true at once; an empty marker array
            // gives false.
            for (String pathKey : pathMarkers) {
                if (dataDirPath.contains(pathKey)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasSuspiciousMaps() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/maps"));

            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }

                // Every marker is tested against every line, so any single mapping line can
                // trigger a hit.
                String[] pathMarkers = PathMarkers.markers;
                for (String mapKey : pathMarkers) {
                    if (line.contains(mapKey)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs on every exit, including the early return from inside the loop, so the file is
            // always closed once opened.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }

        }

        // Reached after the whole file is read without a hit, or after any open or read error.
        return false;
    }
}
