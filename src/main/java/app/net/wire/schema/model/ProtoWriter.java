package app.net.wire.schema.model;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes a message with four int fields.
 */
public final class ProtoWriter extends Table {
    /*
     * Write Methods
     */

    public static void writeFieldOne(FlatBufferBuilder out, int c) {
      out.addInt(1, c
        , 0);
    }

    public static void writeFieldZero(FlatBufferBuilder out, int c) {
      out.addInt(0, c
        , 0);
    }

    public static int sizeOf(FlatBufferBuilder out) {
      return out.endTable()
        ;
    }

    public static void writeFieldThree(FlatBufferBuilder out, int d) {
      out.addInt(3, d
        , 0);
    }

    public static void writeFieldTwo(FlatBufferBuilder out, int b) {
      out.addInt(2, b
        , 0);
    }

    /**
     * Writes a message with four int fields, last field first.
     *
     * @param out the writer to write to
     * @param a the value of field 0
     * @param b the value of field 1
     * @param c the value of field 2
     * @param d the value of field 3
     * @return the result of finishing the message
     */
    public static int writeMessage(FlatBufferBuilder out, int a, int b, int c, int d) {
      out.startTable(4);
      writeFieldThree(out, d);
      writeFieldTwo(out, c);
      writeFieldOne(out, b);
      writeFieldZero(out, a);
      return sizeOf(out);
    
    }
}
