/*
 * Serializes one 28-field FlatBuffers table plus int vectors that can go into it. The layout
 * differs from the 29-field writer: field 14 is a reference, field 16 is a plain int and field 23
 * is a single byte. Fields equal to their default 0 are normally omitted, and nothing else may be
 * under construction in the builder during each call. The three vector helpers are identical and
 * store plain ints.
 */
package app.storage2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriterV3 extends Table {
    /**
     * Argument slotN fills field N, and field 1 has no parameter. The values for fields 8, 14 and
     * 17 are references and must be offsets this same builder has already returned.
     */
    public static int writeRecord(FlatBufferBuilder writer, int slot0, long slot2, short slot3, int slot4, int slot5, int slot6, int slot7, int slot8, int slot9, long slot10, long slot11, int slot12, int slot13, int slot14, int slot15, int slot16, int slot17, int slot18, int slot19, int slot20, int slot21, int slot22, byte slot23, int slot24, int slot25, int slot26, int slot27) {
        writer.startTable(28);
        // Wider values go first, so the 8-byte longs precede the 4-byte fields, which precede the
        // short and the byte, and this keeps alignment padding small.
        writer.addLong(11, slot11, 0L);
        writer.addLong(10, slot10, 0L);
        writer.addLong(2, slot2, 0L);
        writer.addInt(27, slot27, 0);
        writer.addInt(26, slot26, 0);
        writer.addInt(25, slot25, 0);
        writer.addInt(24, slot24, 0);
        writer.addInt(22, slot22, 0);
        writer.addInt(21, slot21, 0);
        writer.addInt(20, slot20, 0);
        writer.addInt(19, slot19, 0);
        writer.addInt(18, slot18, 0);
        writer.addOffset(17, slot17, 0);
        writer.addInt(16, slot16, 0);
        writer.addInt(15, slot15, 0);
        writer.addOffset(14, slot14, 0);
        writer.addInt(13, slot13, 0);
        writer.addInt(12, slot12, 0);
        writer.addInt(9, slot9, 0);
        writer.addOffset(8, slot8, 0);
        writer.addInt(7, slot7, 0);
        writer.addInt(6, slot6, 0);
        writer.addInt(5, slot5, 0);
        writer.addInt(4, slot4, 0);
        // Slot 1 is always written as zero.
        writer.addInt(1, 0, 0);
        writer.addInt(0, slot0, 0);
        writer.addShort(3, slot3, 0);
        // The byte field is added last as the narrowest value. A zero byte is not stored, which
        // leaves it indistinguishable from an absent field.
        writer.addByte(23, slot23, 0);
        return writer.endTable();
    }
    public static int writeIntsA(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        // Reverse insertion is needed because the builder writes back to front, so element order
        // ends up matching the array.
        for (int i = values.length - 1; i >= 0; i--) writer.addInt(values[i]);
        return writer.endVector();
    }
    public static int writeIntsB(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) writer.addInt(values[i]);
        return writer.endVector();
    }
    public static int writeIntsC(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) writer.addInt(values[i]);
        return writer.endVector();
    }
}
