package app.cache4;

/**
 * Upload-result hook of the log uploaders (result code, payload size). The first commit holds
 * no body for it and its callers read nothing back, so it records nothing.
 */
public class BundleUtils {
    public static void ignoreEntry(int resultCode, int size) {
    }
}
