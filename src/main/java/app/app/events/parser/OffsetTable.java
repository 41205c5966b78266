/*
 * Holds four values read from one binary table entry.
 */
package app.app.events.parser;

public abstract class OffsetTable {
    public long countOffset;      //0
    public long lengthOffset;     //20
    public long offset;           //8
    public long entrySize;        //4
}
