/*
 * Builds a one-slot FlatBuffers table whose only field is an int in slot 0.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PermissionChecker extends Table {


    public static void writeHeader(FlatBufferBuilder b, int v) {
        // A value of 0 matches the default, so the builder normally omits it.
        b.addInt(0, v, 0);
    }
    public static int getLength(FlatBufferBuilder b) {
        return b.endTable();
    }

    public static int encodeRecord(FlatBufferBuilder b, int a) {
        b.startTable(1);
        writeHeader(b, a);
        return getLength(b);
    }

}
