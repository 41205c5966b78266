package app.net.interceptor;

/** A file's content read by DeviceIdentifier.readTaggedFile: its leading tag byte and the bytes after it. */
public final class TaggedBytes {
    public final byte tag;
    public final byte[] data;

    public TaggedBytes(byte tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }
}
