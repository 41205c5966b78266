package app.app.events.parser;

/** The file header fields the table readers need: byte order, and where each table starts and how long its entries are. */
public class TableHeader {
    public boolean bigEndian;
    /** Start of the offset table. */
    public long codeTwo;
    /** Size of one offset-table entry. */
    public int entrySize;
    /** Start of the section table. */
    public long keyMain;
    /** Size of one section-table entry. */
    public int sectionEntrySize;
}
