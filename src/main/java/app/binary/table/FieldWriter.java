/*
 * Builds one FlatBuffers table of 29 slots and the int vectors that go with it, all through static
 * helpers that take a shared FlatBufferBuilder. Slots 14 to 17 and 23 hold bytes and every other
 * slot holds an int. Each slot helper must run between the builder's startTable and the endTable
 * call inside finish, and writeRecord makes that whole sequence in one call. The vector helpers
 * return offsets of their own and have to run while no table is open, because the builder rejects
 * nested construction.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * No instance state is kept, so each helper works only through the builder it receives.
 */
public final class FieldWriter extends Table {
    /**
     * Passing 0 as the default lets the builder skip the field when value is 0, unless
     * forceDefaults is set; 5 instead writes four bytes and records slot 26 in the vtable.
     */
    public static void writeInt26(final FlatBufferBuilder writer, final int value) {
        writer.addInt(26, value, 0);
    }
    
    public static void writeInt2(final FlatBufferBuilder writer, final int value) {
        writer.addInt(2, value, 0);
    }
    
    public static void writeByte23(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(23, value, 0);
    }
    
    /**
     * Returns the table's offset, which the caller later passes to the builder's finish or stores
     * in a parent object.
     */
    public static int finish(final FlatBufferBuilder writer) {
        return writer.endTable();
    }
    
    public static void writeInt9(final FlatBufferBuilder writer, final int value) {
        writer.addInt(9, value, 0);
    }
    
    public static void writeInt3(final FlatBufferBuilder writer, final int value) {
        writer.addInt(3, value, 0);
    }
    
    public static void writeInt27(final FlatBufferBuilder writer, final int value) {
        writer.addInt(27, value, 0);
    }
    
    public static void writeByte14(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(14, value, 0);
    }
    
    public static void writeInt13(final FlatBufferBuilder writer, final int value) {
        writer.addInt(13, value, 0);
    }
    
    public static void writeInt12(final FlatBufferBuilder writer, final int value) {
        writer.addInt(12, value, 0);
    }
    
    /**
     * Returns the vector's offset, which can then be stored in a table field.
     */
    public static int writeIntArray(final FlatBufferBuilder writer, final int[] values) {
        // Element size 4 and alignment 4 match a 32-bit int, and the length is reserved up front
        // so the builder grows its buffer only once.
        writer.startVector(4, values.length, 4);
        // The builder fills its buffer from the back, so adding in reverse makes {7, 8, 9} read
        // back as 7, 8, 9; an empty array writes only a zero length, and a null array throws at
        // values.length.
        for (int x = values.length - 1; x >= 0; --x) {
            writer.addInt(values[x]);
        }
        return writer.endVector();
    }
    
    public static void writeByte17(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(17, value, 0);
    }
    
    public static void writeInt22(final FlatBufferBuilder writer, final int value) {
        writer.addInt(22, value, 0);
    }
    
    public static void writeInt20(final FlatBufferBuilder writer, final int value) {
        writer.addInt(20, value, 0);
    }
    
    public static void writeInt24(final FlatBufferBuilder writer, final int value) {
        writer.addInt(24, value, 0);
    }
    
    public static void writeInt19(final FlatBufferBuilder writer, final int value) {
        writer.addInt(19, value, 0);
    }
    
    public static void writeInt28(final FlatBufferBuilder writer, final int value) {
        writer.addInt(28, value, 0);
    }
    
    public static void writeByte16(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(16, value, 0);
    }
    
    public static void writeInt11(final FlatBufferBuilder writer, final int value) {
        writer.addInt(11, value, 0);
    }
    
    public static void writeInt7(final FlatBufferBuilder writer, final int value) {
        writer.addInt(7, value, 0);
    }
    
    public static void writeInt10(final FlatBufferBuilder writer, final int value) {
        writer.addInt(10, value, 0);
    }
    
    /**
     * The parameter numbers match slot numbers, so value23 lands in slot 23 as a byte and value24
     * in slot 24 as an int.
     */
    public static int writeRecord(final FlatBufferBuilder writer, final int value0, final int value1, final int value2, final int value3, final int value4, final int value5, final int value6, final int value7, final int value8, final int value9, final int value10, final int value11, final int value12, final int value13, final byte value14, final byte value15, final byte value16, final byte value17, final int value18, final int value19, final int value20, final int value21, final int value22, final byte value23, final int value24, final int value25, final int value26, final int value27, final int value28) {
        // 29 is the number of vtable slots, slots 0 through 28, and any slot index outside that
        // range would break the vtable.
        writer.startTable(29);
        // All ints are added before any byte, which keeps the 4-byte fields aligned without
        // padding between the 1-byte ones.
        writeInt28(writer, value28);
        writeInt27(writer, value27);
        writeInt26(writer, value26);
        writeInt25(writer, value25);
        writeInt24(writer, value24);
        writeInt22(writer, value22);
        writeInt21(writer, value21);
        writeInt20(writer, value20);
        writeInt19(writer, value19);
        writeInt18(writer, value18);
        writeInt13(writer, value13);
        writeInt12(writer, value12);
        writeInt11(writer, value11);
        writeInt10(writer, value10);
        writeInt9(writer, value9);
        writeInt8(writer, value8);
        writeInt7(writer, value7);
        writeInt6(writer, value6);
        writeInt5(writer, value5);
        writeInt4(writer, value4);
        writeInt3(writer, value3);
        writeInt2(writer, value2);
        writeInt1(writer, value1);
        writeInt0(writer, value0);
        // The bytes come last, after every int, so they pack tightly at the front of the table.
        writeByte23(writer, value23);
        writeByte17(writer, value17);
        writeByte16(writer, value16);
        writeByte15(writer, value15);
        writeByte14(writer, value14);
        // endTable writes the vtable, which leaves out every slot that kept its default of 0.
        return finish(writer);
    }
    
    /**
     * Produces the same layout as writeIntArray, with the same reverse order and the same empty
     * and null behaviour.
     */
    public static int writeIntArrayCopy(final FlatBufferBuilder writer, final int[] values) {
        writer.startVector(4, values.length, 4);
        for (int x = values.length - 1; x >= 0; --x) {
            writer.addInt(values[x]);
        }
        return writer.endVector();
    }
    
    public static void writeInt0(final FlatBufferBuilder writer, final int value) {
        writer.addInt(0, value, 0);
    }
    
    public static void writeInt18(final FlatBufferBuilder writer, final int value) {
        writer.addInt(18, value, 0);
    }
    
    public static void writeInt8(final FlatBufferBuilder writer, final int value) {
        writer.addInt(8, value, 0);
    }
    
    public static void writeInt5(final FlatBufferBuilder writer, final int value) {
        writer.addInt(5, value, 0);
    }
    
    public static void writeInt25(final FlatBufferBuilder writer, final int value) {
        writer.addInt(25, value, 0);
    }
    
    public static void writeInt21(final FlatBufferBuilder writer, final int value) {
        writer.addInt(21, value, 0);
    }
    
    public static void writeInt4(final FlatBufferBuilder writer, final int value) {
        writer.addInt(4, value, 0);
    }
    
    /**
     * Produces the same layout as writeIntArray, with elements added from last to first.
     */
    public static int writeArray(final FlatBufferBuilder writer, final int[] values) {
        writer.startVector(4, values.length, 4);
        for (int x = values.length - 1; x >= 0; --x) {
            writer.addInt(values[x]);
        }
        return writer.endVector();
    }
    
    public static void writeInt1(final FlatBufferBuilder writer, final int value) {
        writer.addInt(1, value, 0);
    }
    
    /**
     * A byte slot with default 0, which writeRecord fills between slots 16 and 14.
     */
    public static void writeByte15(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(15, value, 0);
    }
    
    public static void writeInt6(final FlatBufferBuilder writer, final int value) {
        writer.addInt(6, value, 0);
    }
}
