/*
 * Writes a five-slot table: slots 0, 1, 3 and 4 hold offsets to objects already in the buffer, and
 * slot 2 holds a short. Anything an offset points to, such as a vector from createIntVector, must
 * be finished before the table starts, because the builder rejects nesting.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that write a five-slot table.
 */
public final class PersonWriter extends Table {

    public static void addField0(FlatBufferBuilder builder, int field0) {
        builder.addOffset(0, field0, 0);
    }

    public static void addField1(FlatBufferBuilder builder, int field1) {
        builder.addOffset(1, field1, 0);
    }

    public static void addField2(FlatBufferBuilder builder, short field2) {
        builder.addShort(2, field2, 0);
    }

    public static void addField3(FlatBufferBuilder builder, int field3) {
        builder.addOffset(3, field3, 0);
    }

    /**
     * The four-byte offsets go in before the two-byte short to keep alignment padding low.
     */
    public static int createPerson(FlatBufferBuilder builder, int field0, int field1, short field2, int field3, int field4) {
        builder.startTable(5);
        addField4(builder, field4);
        addField3(builder, field3);
        addField1(builder, field1);
        addField0(builder, field0);
        addField2(builder, field2);
        return end(builder);
    }

    public static void addField4(FlatBufferBuilder builder, int field4) {
        builder.addOffset(4, field4, 0);
    }

    // Elements are added last to first, as the buffer is built back to front.
    public static int createIntVector(FlatBufferBuilder builder, int[] field4) {
        // Element size and alignment are both 4 bytes, matching putInt; an empty array gives an
        // empty vector.
        builder.startVector(4, field4.length, 4);
        for(int i = field4.length - 1; i >= 0; i--) {
            builder.putInt(field4[i]);
        }

        return builder.endVector();
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

}
