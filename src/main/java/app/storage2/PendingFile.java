package app.storage2;

import java.io.File;

import app.cache.init.AppUtils;

/**
 * A file record waiting to be downloaded: the record, and the temporary file its bytes are written to
 * before they replace the record's file.
 */
public final class PendingFile {
    public final FileRecord source;
    public final File file;

    public PendingFile(FileRecord source) {
        this.source = source;
        this.file = new File(new File(AppUtils.getContext().getCacheDir(), "storage2"), source.fileName);
    }
}
