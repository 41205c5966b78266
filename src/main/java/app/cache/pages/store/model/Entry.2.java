package app.cache.pages.store.model;

public class Entry {

    public String key = null;

    public String path = null;

    public String owner = null;

    public String value = null;

    public int size = 0;

    public String tag = null;

    @Override
    public String toString() {

        return app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {0x28, 0x7F})
                + key
                + '\''
                + app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {0x22, (byte) 0xA9})
                + path
                + '\''
                + app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {(byte) 0x8A, 0x1B})
                + owner
                + '\''
                + app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {(byte) 0x82, 0x5D})
                + value
                + '\''
                + app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {0x10, 0x7F})
                + size
                + '}';
    }

    public String getTag() {
        return tag;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    public String getOwner() {
        return owner;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getSize() {
        return size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
