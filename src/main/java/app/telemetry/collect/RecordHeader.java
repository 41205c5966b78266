/*
 * Holds a record's header values in public mutable fields filled by the constructor, and reads a
 * flag bit from the flags word.
 */
package app.telemetry.collect;

public class RecordHeader {

    public RecordHeader(String extra1, String value, String codeTwo, long sequence, int flags, String path, long extraTime, int size, String name, String kind, String extra2, String extra3, String tag, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9) {
        this.value = value;
        this.codeTwo = codeTwo;
        this.sequence = sequence;
        this.flags = flags;
        this.path = path;
        this.size = size;
        this.name = name;
        this.kind = kind;
        this.tag = tag;
    }

    /**
     * Tests only the lowest bit of flags: flags 5 (binary 101) gives true, and flags 4 (binary
     * 100) gives false.
     */
    public boolean isFlagged() {
        return (this.flags & 1) == 1;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public String path;
    public String codeTwo;
    public String value;
    public int size;
    public int flags;
    public String name;
    public String kind;
    public String tag;
    public long sequence;

}
