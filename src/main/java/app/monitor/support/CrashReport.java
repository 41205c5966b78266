package app.monitor.support;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * One crash report: the named values and files the crash handlers add, and the cache directory
 * its files are kept in.
 */
public interface CrashReport extends Serializable {

    /** How a file of the report is cached: ALWAYS sends it with every report, the others key it by crash or file signature. */
    enum CacheMode {
        ALWAYS, LABEL_SOME, LABEL_BOTH, LABEL_ALT, launcher
    }

    /** Named values and file contents of the report. */
    interface Store extends Serializable {
        void putString(String name, String value);

        byte[] getBytes2(String name);

        void putFile(String name, File file) throws FileNotFoundException;

        void putValue(String name, String value);

        void putStream(String name, InputStream in);
    }

    /** Files kept in the report's cache directory. */
    interface Directory extends Serializable {
        File getFile(String name);

        void putFile(String name, File file) throws IOException;
    }

    Store getStore();

    Directory getDirectory();

    void setCacheMode(String name, CacheMode cacheMode);
}
