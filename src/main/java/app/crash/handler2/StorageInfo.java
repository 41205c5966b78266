/*
 * Crash-report hook that records free and total space for internal data storage and for external
 * storage as short human-readable strings. Each size getter asks StatFs for a block size and a
 * block count, multiplies the two, and formats the byte total through formatSize. The external
 * getters return null unless the storage state equals a decoded expected state. handle stores all
 * four results under decoded keys, null values included.
 */
package app.crash.handler2;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashReport;

import java.io.File;

public class StorageInfo extends app.monitor.support.CrashHandler {
    /**
     * 获得手机磁盘可用空间大小
     */
    public static String getAvailableDataSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        // API 18 added the long getters; on older releases the int getters are used, and their
        // result is widened to long.
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = stat.getBlockSizeLong();
        } else {
            blockSize = stat.getBlockSize();
        }

        long availableBlocks = 0;
        if (Build.VERSION.SDK_INT >= 18) {
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            availableBlocks = stat.getAvailableBlocks();
        }
        // This is free bytes, block size times available blocks. For example, 4096 * 1000 =
        // 4,096,000 bytes, which formatSize turns into 3 with the larger unit.
        long availableSize = blockSize * availableBlocks;
        return formatSize(availableSize);
    }

    public static String getExternalTotalSize() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = 0;
            if (Build.VERSION.SDK_INT >= 18) {
                blockSize = stat.getBlockSizeLong();
            } else {
                blockSize = stat.getBlockSize();
            }

            long blockCount = 0;
            if (Build.VERSION.SDK_INT >= 18) {
                blockCount = stat.getBlockCountLong();
            } else {
                blockCount = stat.getBlockCount();
            }
            // Total bytes come from the full block count rather than the available blocks. When
            // external storage is not in the expected state, the method skips this and returns
            // null.
            long totalSize = blockSize * blockCount;
            return formatSize(totalSize);
        }

        return null;
    }

    /**
     * Divides by 1024 at most twice, truncating each time, so there are only two units. For
     * example, 5,000,000 becomes 4882 and then 4 with the larger suffix. A value of 1023 stays
     * 1023 with no suffix, and negative input is returned bare.
     */
    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            final byte[] _SMALL_UNIT__ = {(byte) 0xa9, 0x03};
            final byte[] _SMALL_UNITKEY__ = {(byte) 0xe2, 0x41};
            suffix = StringDecoder.decode(_SMALL_UNIT__, _SMALL_UNITKEY__);
            size /= 1024;
            if (size >= 1024) {
                final byte[] _LARGE_UNIT__ = {(byte) 0xa6, (byte) 0xed};
                final byte[] _LARGE_UNITKEY__ = {(byte) 0xeb, (byte) 0xaf};
                suffix = StringDecoder.decode(_LARGE_UNIT__, _LARGE_UNITKEY__);
                size /= 1024;
            }
        }
        StringBuilder resultBuffer = new StringBuilder(Long
                .toString(size));
        if (suffix != null)
            resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * 获得手机磁盘总空间大小
     */
    public static String getDataTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = stat.getBlockSizeLong();
        } else {
            blockSize = stat.getBlockSize();
        }
        long totalBlocks = 0;
        if (Build.VERSION.SDK_INT >= 18) {
            totalBlocks = stat.getBlockCountLong();
        } else {
            totalBlocks = stat.getBlockCount();
        }
        // This is the total, not the free space: block size times the full block count, despite
        // the variable name.
        long availableSize = blockSize * totalBlocks;
        return formatSize(availableSize);
    }

    /**
     * 获得SD卡可用空间大小
     */
    public static String getExternalAvailableSize() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = 0;
            if (Build.VERSION.SDK_INT >= 18) {
                blockSize = stat.getBlockSizeLong();
            } else {
                blockSize = stat.getBlockSize();
            }

            long blockCount = 0;
            if (Build.VERSION.SDK_INT >= 18) {
                blockCount = stat.getAvailableBlocksLong();
            } else {
                blockCount = stat.getAvailableBlocks();
            }
            // Free external bytes: block size times available blocks, formatted the same way as
            // the internal figures.
            long totalSize = blockSize * blockCount;
            return formatSize(totalSize);
        }
        return null;
    }

    public static boolean isExternalStorageAvailable() {
        final byte[] STATE = {};
        final byte[] KEY = {};
        // Returns true only on an exact string match between the current state and the decoded
        // expected state. Both external getters depend on this check.
        return Environment.getExternalStorageState().equals(StringDecoder.decode(STATE, KEY));
    }

    /**
     * The four entries are written in a fixed order, and each name is decoded with its own key.
     * The two external values may be null when external storage is not available.
     */
    @Override
    public void handle(CrashReport report, Thread thread, Throwable ex) {
        CrashReport.Store store = report.getStore();
        final byte[] _NAME__ = {};
        final byte[] _AVAILABLE_DATA_KEY__ = {25, 0x7a};
        store.putValue(StringDecoder.decode(_NAME__, _AVAILABLE_DATA_KEY__), getAvailableDataSize());
        final byte[] _TOTAL_DATA_KEY__ = {(byte) 0xaa, 0x4b};
        store.putValue(StringDecoder.decode(_NAME__, _TOTAL_DATA_KEY__), getDataTotalSize());
        final byte[] _EXTERNAL_NAME__ = {};
        final byte[] _AVAILABLE_EXTERNAL_KEY__ = {(byte) 0xc7, (byte) 0xeb};
        store.putValue(StringDecoder.decode(_EXTERNAL_NAME__, _AVAILABLE_EXTERNAL_KEY__), getExternalAvailableSize());
        final byte[] _TOTAL_EXTERNAL_NAME__ = {};
        final byte[] _TOTAL_EXTERNAL_KEY__ = {0x27, 0x7c};
        store.putValue(StringDecoder.decode(_TOTAL_EXTERNAL_NAME__, _TOTAL_EXTERNAL_KEY__), getExternalTotalSize());
    }
}
