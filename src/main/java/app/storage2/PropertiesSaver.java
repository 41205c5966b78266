/*
 * Saves a TempStore's properties to its temporary file and, on success, swaps that file into the
 * record's own location, updates the record's status through CacheStore, preloads it and logs
 * events. The state counter starts at 1, is 2 while writing, becomes 64 after a swap and 128 after
 * a write failure. setState is the only path that pushes status changes to the stored record.
 */
package app.storage2;

import android.os.Bundle;
import android.os.SystemClock;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.io.StreamUtils;

public final class PropertiesSaver implements Runnable {
    public final AtomicInteger state;

    public final TempStore store;

    public PropertiesSaver(TempStore tempStore) {
        store = tempStore;
        AtomicInteger atomicInteger = new AtomicInteger(1);
        state = atomicInteger;
    }

    public final void setState(int i) {
        // Repeated values are ignored, so the stored record is updated once per transition; values
        // other than 64 and 128 change only the counter.
        if (i == state.get()) {
            return;
        }
        state.set(i);
        switch (i) {
            case 64:
                store.config.status = 64;
                store.config.fileFullName = store.config.getFile().getAbsolutePath();
                CacheStore.INSTANCE.update(store.config);
                return;
            case 128:
                store.config.status = 128;
                CacheStore.INSTANCE.update(store.config);
                return;
            default:
                return;
        }
    }

    @Override
    public final void run() {
        TempStore tempStore = store;
        long temp = SystemClock.elapsedRealtime();
        setState(2);
        File file = tempStore.file;
        // Clears a leftover temporary file, or makes sure its directory exists so the writer can
        // create it.
        if (file.exists()) {
            file.delete();
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
        }
        Properties properties = tempStore.properties;
        if (properties == null) {
            // Without properties nothing is written or logged, and the state stays 2.
            return;
        }
        boolean z = false;
        FileWriter fileWriter = null;
        // Write to the temporary file first; it replaces the record's file only on success.
        try {
            try {
                fileWriter = new FileWriter(file);
                properties.store(fileWriter, "保存文件" + tempStore.config.fileName);
                // Success also requires the state to still be 2, so a concurrent setState during
                // the write discards the result.
                z = state.get() == 2;
            } catch (Exception unused) {
                setState(128);
            }
        } finally {
            StreamUtils.closeWriter(fileWriter);
        }
        EventLogger eventLogger = EventLogger.INSTANCE;
        String str = tempStore.config.fileName;
        String id = tempStore.config.downloadMime;
        long duration = SystemClock.elapsedRealtime() - temp;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FW");
        bundle.putString("name_s", str);
        // The outcome and elapsed milliseconds are logged whether or not the write succeeded.
        bundle.putInt("number_l", z ? 1 : 0);
        bundle.putString("id_s", id);
        bundle.putLong("duration_l", duration);
        EventLogger.send(bundle, true);
        if (z) {
            File file3 = tempStore.config.getFile();
            if (file3.exists()) {
                file3.delete();
            }
            file.renameTo(file3);
            setState(64);
            PropertyCache.preload(tempStore.config.fileName);
            EventLogger eventLogger2 = EventLogger.INSTANCE;
            FileRecord record = tempStore.config;
            EventLogger.logFileEvent(record.fileName, record.downloadMime,
                    SystemClock.elapsedRealtime() - tempStore.config.timestamp, 1);
        }
        // After a failed write this removes the partial temporary file.
        file.delete();
    }
}
