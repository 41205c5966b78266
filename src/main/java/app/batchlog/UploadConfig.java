/*
 * Declares the code, protocol name and type id that each uploader supplies.
 */
package app.batchlog;

public abstract class UploadConfig {
    public abstract String getSdCode();

    public abstract String getProtocolName();

    public abstract int getTypeId();
}
