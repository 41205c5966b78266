/*
 * Round-trips each FlatBuffers table class in the package: every test writes a row with a fresh
 * builder, finishes it as the buffer's root, wraps the buffer with the class's own reader and
 * compares every getter with the value written. Strings and vectors are created before the table
 * call that references them, since FlatBuffers does not allow building them while a table is open.
 * Each loop runs twice, with row 1 and then 2, and many values are derived from row, so a getter
 * that reads a wrong or constant slot fails on at least one pass.
 */
package app.binary.table;

import static org.junit.Assert.assertEquals;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import org.junit.Test;

/** Each table's writer and reader: two rows written, both read back field for field. */
public class TablesReadBackTest {

    @Test
    public void labelTable() {
        for (int row = 1; row <= 2; row++) {
            // A new builder per row keeps one finished root per buffer; 16 bytes is only the
            // starting capacity, which the builder grows as the row needs.
            FlatBufferBuilder b = new FlatBufferBuilder(16);
            int name = b.createString("label" + row);
            b.finish(LabelTable.createObject(b, row, name, 100L + row));
            LabelTable t = LabelTable.createFromBuffer(b.dataBuffer());
            assertEquals(row, t.getIntSlot4());
            assertEquals("label" + row, t.getStringSlot6());
            // 100L + row gives 101 and then 102, distinct from the int slot's 1 and 2.
            assertEquals(100L + row, t.getLongSlot8());
        }
    }

    @Test
    public void recordTable() {
        for (int row = 1; row <= 2; row++) {
            FlatBufferBuilder b = new FlatBufferBuilder(16);
            // Row 1 writes vector A as {1, 2} and row 2 as {2, 2}; vector D is {7} and then {14}.
            int a = RecordTable.writeFloatVectorA(b, new float[]{row, 2f});
            int c = RecordTable.writeFloatVectorB(b, new float[]{3f});
            int d = RecordTable.writeFloatVectorC(b, new float[]{4f, 5f, 6f});
            int e = RecordTable.writeFloatVectorD(b, new float[]{row * 7f});
            int s = b.createString("rec" + row);
            b.finish(RecordTable.createObject(b, a, c, d, e, 9L * row, s));
            RecordTable t = RecordTable.createFromBuffer(b.dataBuffer());
            // getIntSlotN reads a vector's length and getFloatAtSlotN(i) its i-th element: slot 4
            // is A (length 2), 6 is B (1), 8 is C (3) and 10 is D (1).
            assertEquals(2, t.getIntSlot4());
            // A delta of 0 is enough because these small whole numbers are exact in float.
            assertEquals(row, t.getFloatAtSlot4(0), 0f);
            assertEquals(2f, t.getFloatAtSlot4(1), 0f);
            assertEquals(1, t.getIntSlot6());
            assertEquals(3f, t.getFloatAtSlot6(0), 0f);
            assertEquals(3, t.getIntSlot8());
            assertEquals(4f, t.getFloatAtSlot8(0), 0f);
            assertEquals(5f, t.getFloatAtSlot8(1), 0f);
            assertEquals(6f, t.getFloatAtSlot8(2), 0f);
            assertEquals(1, t.getIntSlot10());
            assertEquals(row * 7f, t.getFloatAtSlot10(0), 0f);
            assertEquals(9L * row, t.getLongSlot12());
            assertEquals("rec" + row, t.getStringSlot14());
        }
    }

    @Test
    public void cacheEntryAndRecord() {
        for (int row = 1; row <= 2; row++) {
            FlatBufferBuilder b = new FlatBufferBuilder(16);
            int s = b.createString("page" + row);
            // Six plain longs come first, then the ttl and the string offset; the values 2 to 6
            // differ so any swapped getter shows, and getPageId is expected to yield the fifth, 5.
            b.finish(CacheEntry.build(b, row, 2, 3, 4, 5, 6, 7L * row, s));
            CacheEntry e = CacheEntry.read(b.dataBuffer());
            assertEquals(row, e.getLongField4());
            assertEquals(2, e.getLongField6());
            assertEquals(3, e.getLongField8());
            assertEquals(4, e.getLongField10());
            assertEquals(5, e.getPageId());
            assertEquals(6, e.getLongField14());
            assertEquals(7L * row, e.getTtl());
            assertEquals("page" + row, e.getStringField18());

            // The first builder is already finished, so the record needs a builder of its own.
            b = new FlatBufferBuilder(16);
            s = b.createString("r" + row);
            // The double is 3.5 and then 7.0; the ints 4, 5, 6 and 7 or 14 stay distinct from each
            // other.
            b.finish(Record.createRecord(b, 1f, 2f, 3.5 * row, 4, 5, 6, 7 * row, 8L, s));
            Record r = Record.parseRecord(b.dataBuffer());
            assertEquals(1f, r.getFloatSlot0(), 0f);
            assertEquals(2f, r.getFloatSlot1(), 0f);
            assertEquals(3.5 * row, r.getDoubleSlot2(), 0);
            assertEquals(4, r.getIntSlot3());
            assertEquals(5, r.getIntSlot4());
            assertEquals(6, r.getIntSlot5());
            assertEquals(7 * row, r.getIntSlot6());
            assertEquals(8L, r.getLongSlot7());
            assertEquals("r" + row, r.getStringSlot8());
        }
    }

    @Test
    public void recordTable2And3() {
        for (int row = 1; row <= 2; row++) {
            FlatBufferBuilder b = new FlatBufferBuilder(16);
            // The string offsets go into an int vector, so getIntAt6 reads its length, 2, and
            // getStringAt6(i) follows element i back to its text.
            int v1 = RecordTable2.writeIntVector(b, new int[]{b.createString("a" + row), b.createString("b")});
            int v5 = RecordTable2.writeIntList(b, new int[]{b.createString("c" + row)});
            int s6 = b.createString("s6"), s7 = b.createString("s7"), s9 = b.createString("s9-" + row);
            // The leading 0 feeds a slot no getter here checks; the bytes row, 2 and 3 are
            // expected in slots 8, 10 and 12.
            b.finish(RecordTable2.build(b, 0, v1, (byte) row, (byte) 2, (byte) 3, v5, s6, s7, 10L * row, s9));
            RecordTable2 t = RecordTable2.wrap(b.dataBuffer());
            assertEquals(2, t.getIntAt6());
            assertEquals("a" + row, t.getStringAt6(0));
            assertEquals("b", t.getStringAt6(1));
            assertEquals(1, t.getIntAt14());
            assertEquals("c" + row, t.getStringAt14(0));
            assertEquals(row, t.getByteAt8());
            assertEquals(2, t.getByteAt10());
            assertEquals(3, t.getByteAt12());
            assertEquals("s6", t.getStringAt16());
            assertEquals("s7", t.getStringAt18());
            assertEquals(10L * row, t.getLongAt20());
            assertEquals("s9-" + row, t.getStringAt22());

            b = new FlatBufferBuilder(16);
            int f1 = b.createString("f1-" + row), title = b.createString("title"), f12 = b.createString("f12");
            // Thirteen values follow the builder: int row, a string, three doubles, two floats, a
            // byte, int 7*row, a float, the title, a long and a string, each read back by the
            // getter for its position.
            b.finish(RecordTable3.createRecordTable3(b, row, f1, 1.5, 2.5, 3.5, 4f, 5f, (byte) 6, 7 * row, 8f, title, 9L, f12));
            RecordTable3 r = RecordTable3.getRootAs(b.dataBuffer());
            assertEquals(row, r.getField4());
            assertEquals("f1-" + row, r.getField6());
            assertEquals(1.5, r.getValue(), 0);
            assertEquals(2.5, r.getField10(), 0);
            assertEquals(3.5, r.getField12(), 0);
            assertEquals(4f, r.getField14(), 0f);
            assertEquals(5f, r.getField16(), 0f);
            assertEquals(6, r.getField18());
            assertEquals(7 * row, r.getField20());
            assertEquals(8f, r.getField22(), 0f);
            assertEquals("title", r.getTitle());
            assertEquals(9L, r.getTimestamp());
            assertEquals("f12", r.getField28());
        }
    }

    @Test
    public void headerAndRecordTable4() {
        for (int row = 1; row <= 2; row++) {
            // As EventReporter writes an event: message, times, type, flags, JSON.
            FlatBufferBuilder b = new FlatBufferBuilder(16);
            // For row 1 the JSON text is {"c":1}, for row 2 {"c":2}.
            int msg = b.createString("msg" + row), json = b.createString("{\"c\":" + row + "}");
            // Three longs then two ints: 41 and 55 on the first pass, 42 and 56 on the second.
            b.finish(Header.createHeader(b, msg, 10L * row, 20L, 30L, 40 + row, 54 + row, json));
            Header h = Header.getRootAs(b.dataBuffer());
            assertEquals("msg" + row, h.getStringSlot4());
            assertEquals(10L * row, h.getLongSlot6());
            assertEquals(20L, h.getLongSlot8());
            assertEquals(30L, h.getLongSlot10());
            assertEquals(40 + row, h.getIntSlot12());
            assertEquals(54 + row, h.getIntSlot14());
            assertEquals("{\"c\":" + row + "}", h.getStringSlot16());

            b = new FlatBufferBuilder(16);
            int name = b.createString("name" + row), v = RecordTable4.createIntVector(b, new int[]{row, 8});
            int label = b.createString("label" + row);
            b.finish(RecordTable4.createRecord(b, name, v, 9L * row, label));
            RecordTable4 r = RecordTable4.parse(b.dataBuffer());
            assertEquals("name" + row, r.getName());
            // getIntValue returns the int vector's length, 2, and getIntVectorItem its elements by
            // index.
            assertEquals(2, r.getIntValue());
            assertEquals(row, r.getIntVectorItem(0));
            assertEquals(8, r.getIntVectorItem(1));
            assertEquals(9L * row, r.getLongValue());
            assertEquals("label" + row, r.getLabel());
        }
    }
}
