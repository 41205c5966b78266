/*
 * Keeps a process-wide list of identifiers collected from the device, returning whatever is cached
 * at once and filling it on a background task when it is null or empty.
 */
package app.referrer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bolts.Task;

import app.util.device.DeviceIdCollector;
import app.cache.init.AppUtils;

public class ReferrerList {
    public static List<String> entries = new ArrayList<>();

    /**
     * Never blocks. A null or empty list schedules a load on the Bolts background executor, so an
     * early call usually gets the empty list and later calls see the loaded one.
     */
    public static List<String> getEntries() {
        if (entries == null || entries.isEmpty()) {
            Task.call(new Callable<Object>() {
                @Override
                public Object call() {
                    setEntries(loadEntries());
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
        return entries;
    }

    public static List<String> loadEntries() {
        // Assigns the static field directly, so the list is replaced before setEntries runs.
        entries = DeviceIdCollector.collectIds(AppUtils.getContext());
        return entries;
    }

    public static List setEntries(List entries) {
        ReferrerList.entries = entries;
        return entries;
    }
}
