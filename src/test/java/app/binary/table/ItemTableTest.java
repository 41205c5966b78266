/*
 * Writes a root table holding the name "cat", a three-long vector and a two-int vector, then reads
 * each part back through ItemTable.
 */
package app.binary.table;

import static org.junit.Assert.assertEquals;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

public class ItemTableTest {

    @Test
    public void writtenTableReadsBack() {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        int name = builder.createString("cat");
        int longs = ItemTable.writeLongArray(builder, new long[]{5L, 6L, 7L});
        int ints = ItemTable.writeIntArray(builder, new int[]{1, 2});
        builder.finish(ItemTable.writeTable(builder, name, longs, ints));

        ItemTable table = ItemTable.getRootAsItemTable(builder.dataBuffer());
        assertEquals("cat", table.getName());
        // getIntField6 and getIntField8 are checked against the lengths of the long and int
        // vectors, 3 and 2, while the element getters take an index, as getLongElement(2) giving
        // 7.
        assertEquals(3, table.getIntField6());
        assertEquals(7L, table.getLongElement(2));
        assertEquals(2, table.getIntField8());
        assertEquals(2, table.getIntElement(1));
    }
}
