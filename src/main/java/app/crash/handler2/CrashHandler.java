/*
 * Crash-report hook that copies matching text from a file on the device into the report. It first
 * scans one source file and writes out each line that contains both a decoded marker and this
 * app's package name, together with the line before it. If nothing matched, or the scan failed, it
 * falls back to attaching each file in a directory whose name contains the package name. Failures
 * inside either step are swallowed, so the rest of the crash handling keeps going.
 */
package app.crash.handler2;

import android.content.Context;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashReport;
import app.crash.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

public class CrashHandler extends app.monitor.support.CrashHandler {
    /**
     * Supplies the package name used to select both matching lines and matching files, so it must
     * be set before handle runs.
     */
    public Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    /**
     * Checks whether a line begins with the same decoded marker that handle searches for,
     * returning false for a null line.
     */
    public static boolean startsWithPrefix(String line) {
        final byte[] _PFX__ = {};
        final byte[] _KEY__ = {};
        return line != null && line.startsWith(StringDecoder.decode(_PFX__, _KEY__));
    }

    @Override
    public void handle(CrashReport report, Thread thread, Throwable ex) {
        final String PACKAGE_NAME = context.getPackageName();
        final byte[] _PFX__ = {};
        final byte[] _KEY__ = {};
        final byte[] _COPY_NAME_KEY__ = {(byte) 0x9a, (byte) 0xfb};

        final byte[] _SOURCE_PATH__ = {};
        final byte[] _SOURCE_PATH_KEY__ = {};

        File source = new File(StringDecoder.decode(_SOURCE_PATH__, _SOURCE_PATH_KEY__));
        boolean ok = false;
        if (source.exists()) {
            try {
                // The copy file is created in the report's directory before any line is read,
                // which is why an unproductive scan has to delete it again below.
                File copy = report.getDirectory().getFile(StringDecoder.decode(_PFX__, _COPY_NAME_KEY__));
                report.setCacheMode(StringDecoder.decode(_PFX__, _PFX__), CrashReport.CacheMode.ALWAYS);
                BufferedReader reader = new BufferedReader(new FileReader(source));
                FileWriter writer = new FileWriter(copy);
                // Phase 1 means a matching line was just seen. The triggering line always contains
                // the marker, so phase drops back to 0 in the same iteration, and each match is
                // written as the pair prev, line: for lines A, B (match), C the output is A then
                // B.
                int phase = 0;
                String prev = "";
                String line;
                // copy each block that mentions this package, together with the line before each of its lines
                while ((line = reader.readLine()) != null) {
                    if (phase == 0 && (line.contains(StringDecoder.decode(_PFX__, _KEY__)) && line.contains(PACKAGE_NAME))) {
                        phase = 1;
                        ok = true;
                    }
                    if (phase == 1) {
                        writer.write(prev + "\n");
                    }
                    if (phase == 1) {
                        if (line.contains(StringDecoder.decode(_PFX__, _KEY__))) {
                            writer.write(line + "\n");
                            phase = 0;
                        }
                    }
                    // On the first line prev is still empty, so a match there writes a blank line
                    // before it.
                    prev = line;
                }
                writer.flush();
                FileUtils.closeQuietly(writer);
                FileUtils.closeQuietly(reader);
                // The copy is removed when nothing matched, so the report only carries it when it
                // holds content.
                if (!ok && copy.exists()) {
                    copy.delete();
                }
            } catch (Throwable ignored) {
            }
        }
        // The directory fallback runs when the source was missing, matched nothing, or threw
        // before any match.
        if (ok) {
            return;
        }
        final byte[] _DIR_KEY__ = {(byte) 0x9a, 0x04};
        File dir = new File(StringDecoder.decode(_SOURCE_PATH__, _DIR_KEY__));
        if (dir.exists()) {
            File[] caches = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String s) {
                    return s.contains(PACKAGE_NAME);
                }
            });
            if (caches != null) {
                for (File cache : caches) {
                    try {
                        String name = cache.getName();
                        final byte[] _SKIP_PFX_KEY__ = {0x67, 0x77};
                        // A name that does not already start with one decoded prefix gets another
                        // decoded prefix put in front of it. Each file sits in its own try block,
                        // so one failure skips only that file.
                        if (!name.startsWith(StringDecoder.decode(_PFX__, _SKIP_PFX_KEY__))) {
                            final byte[] _NAME_PFX_KEY__ = {0x30, (byte) 0xce};
                            final byte[] _NAME_PFX__ = {0x44, (byte) 0xbc, 0x51, (byte) 0xad, 0x55, (byte) 0xbd, 0x6f};
                            name = StringDecoder.decode(_NAME_PFX__, _NAME_PFX_KEY__) + name;
                        }
                        report.getDirectory().putFile(name, cache);
                        report.setCacheMode(StringDecoder.decode(_PFX__, _PFX__), CrashReport.CacheMode.ALWAYS);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
