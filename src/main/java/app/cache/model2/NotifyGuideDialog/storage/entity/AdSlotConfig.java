/*
 * Describes a file by path, name and a size captured at construction, and can also look up the
 * file's current size on disk. fileSize returns 0 for an empty path or a missing file and
 * otherwise asks FileUtils.getFileInfo, so its result can differ from the stored size field. All
 * three fields count in equals and hashCode.
 */
package app.cache.model2.NotifyGuideDialog.storage.entity;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;
import app.files.model.model.util.FileUtils;

public final class AdSlotConfig implements Serializable {
    public String path;

    public String name;

    public final long size;

    public AdSlotConfig(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }


    /**
     * An empty path, or a file that no longer exists, yields 0 without any call to FileUtils; only
     * an existing file reaches getFileInfo.
     */
    public final long fileSize(Context context) {
        if (path.length() == 0 ? true : false) {
            return 0L;
        }
        File f = new File(path);
        if (!f.exists()) {
            return 0L;
        }
        long size = FileUtils.getFileInfo(context, path).getSize();
        return size;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSlotConfig)) {
            return false;
        }
        AdSlotConfig other = (AdSlotConfig) o;
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // path and name are hashed without null checks, so both must be non-null for hashCode.
        int result = path.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Long.hashCode(size);
        return result;
    }

    @Override
    public String toString() {
        // Joins a decoded prefix with path, name and size, each preceded by its own decoded label,
        // and closes with a parenthesis.
        return StringDecoder.decode(new byte[]{-67, 103, -116, 103, -127, 118, -65, 106, -128, 118, -128, 75, -101, 103, -126, 71, -127, 118, -122, 118, -106, 42, -99, 103, -114, 110, -65, 99, -101, 106, -46}, new byte[]{-17, 2}) + path + StringDecoder.decode(new byte[]{-16, -52, -65, -125, -79, -100, -82, -119, -81, -97, -116, -115, -88, -124, -31}, new byte[]{-36, -20}) + name + StringDecoder.decode(new byte[]{-49, 9, -106, 89, -121, 72, -105, 76, -73, 64, -114, 76, -34}, new byte[]{-29, 41}) + size + ')';
    }


}
