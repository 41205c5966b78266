/*
 * Builds a list of storage roots, the primary external storage first, then one entry per other
 * external files dir. Removable roots are found by cutting the app-specific part off each path.
 * Each entry is an immutable path plus a PRIMARY or REMOVABLE tag.
 */
package app.codec2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The primary external storage and removable volumes, from the app's external files dirs. */
public final class StorageVolumes {
    private StorageVolumes() {}

    public static final class StorageVolume {
        public enum State { PRIMARY, REMOVABLE }

        public final String path;
        public final State state;

        public StorageVolume(String path, State state) {
            this.path = path;
            this.state = state;
        }
    }

    public static List<StorageVolume> getVolumes(Context context) {
        List<StorageVolume> list = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) list.add(new StorageVolume(primary.getAbsolutePath(), StorageVolume.State.PRIMARY));
        File[] dirs = context.getExternalFilesDirs(null);
        // Index 0 is the primary volume's app dir, already covered above, so the loop starts at 1;
        // null entries are volumes not available now.
        for (int i = 1; dirs != null && i < dirs.length; i++) {
            if (dirs[i] == null) continue;
            String p = dirs[i].getAbsolutePath();
            int android = p.indexOf("/Android/");
            // For example "/storage/1A2B-3C4D/Android/data/pkg/files" becomes
            // "/storage/1A2B-3C4D". A path without "/Android/", or with it at index 0, is kept
            // whole.
            list.add(new StorageVolume(android > 0 ? p.substring(0, android) : p, StorageVolume.State.REMOVABLE));
        }
        return list;
    }
}
