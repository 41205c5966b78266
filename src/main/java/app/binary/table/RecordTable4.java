/*
 * Reads and writes a four-field FlatBuffers table: a string at field 0, an int vector at field 1,
 * a long at field 2 and a string at field 3. parse or initRoot locates the root table, and init
 * binds this object to it. The getters then find each field through the table's vtable.
 * createRecord writes the same layout and takes the offsets of strings and a vector that are
 * already written.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table with an int vector, a long and two string fields.
 */
public final class RecordTable4 extends Table {

    public int getIntValue() {
        // Vtable offset 6 is field 1, the int vector. The result is its element count, or 0 when
        // the field is absent.
        int o = __offset(6);
        return o != 0 ? __vector_len(o) : 0;
    }

    public int getIntVectorItem(int j) {
        int o = __offset(6);
        // Element j lies j*4 bytes past the vector start, so j=2 reads at start+8.
        return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
    }

    public long getLongValue() {
        int o = __offset(8);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public String getName() {
        int o = __offset(4);
        // Vtable offset 4 is field 0. __string follows the stored offset to the text.
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getLabel() {
        int o = __offset(10);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public static RecordTable4 parse(ByteBuffer bb) {
        return initRoot(bb, new RecordTable4());
    }

    // The root table's offset is stored at the buffer's current position.
    public static RecordTable4 initRoot(ByteBuffer bb, RecordTable4 obj) {
        // FlatBuffers data is little-endian. This call also changes the byte order of the caller's
        // buffer.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset counts from where it is stored: if position 0 holds 12, the table starts
        // at byte 12.
        return obj.init(bb.getInt(bb.position()) + bb.position(), bb);
    }

    public RecordTable4 init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        return this;
    }

    public static int createRecord(FlatBufferBuilder writer,
                              int field0,
                              int field1,
                              long field2,
                              int field3) {
        writer.startTable(4);
        // The 8-byte long goes in before the three 4-byte offsets to limit padding.
        addLongSlot2(writer, field2);
        addIntSlot3(writer, field3);
        addIntSlot1(writer, field1);
        addIntSlot0(writer, field0);
        return endRecord(writer);
    }


    public static void addLongSlot2(FlatBufferBuilder writer, long value) {
        writer.addLong(2, value, 0L);
    }

    public static void addIntSlot3(FlatBufferBuilder writer, int value) {
        // Writes a relative offset, so the referenced data must already be in the builder.
        writer.addOffset(3, value, 0);
    }

    public static void addIntSlot1(FlatBufferBuilder writer, int value) {
        writer.addOffset(1, value, 0);
    }

    public static void addIntSlot0(FlatBufferBuilder writer, int value) {
        writer.addOffset(0, value, 0);
    }

    public static int endRecord(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int createIntVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }
}
