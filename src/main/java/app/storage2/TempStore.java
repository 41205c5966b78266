package app.storage2;

import java.io.File;
import java.util.Properties;

/** What PropertiesSaver writes: the file record, the temporary file, and the properties to store. */
public final class TempStore {
    public final FileRecord config;
    public final File file;
    public final Properties properties;

    public TempStore(FileRecord config, File file, Properties properties) {
        this.config = config;
        this.file = file;
        this.properties = properties;
    }
}
