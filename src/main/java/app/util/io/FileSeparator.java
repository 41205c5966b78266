package app.util.io;

import java.io.File;

/**
 * FileSeparator stores the file separator character of the operating system
 * ('/' or '\') and tells whether it is the Windows one.
 */
public class FileSeparator {

    public static final char SEPARATOR_CHAR;

    static {
        Character.toString('.');
        // Set once when the class loads, so it stays fixed for the process.
        SEPARATOR_CHAR = File.separatorChar;
        isWindows();
    }
    
    /**
     * True only where the separator is a backslash, which is Windows.
     */
    public static boolean isWindows() {
        return SEPARATOR_CHAR == '\\';
     }

}
