package app.cache3;

/** A crash report archive: the zipped report and the raw data entry it holds. */
public final class BytePair {
    public final byte[] zipBytes;
    public final byte[] dataBytes;

    public BytePair(byte[] zipBytes, byte[] dataBytes) {
        this.zipBytes = zipBytes;
        this.dataBytes = dataBytes;
    }
}
