package app.binary.table;

import StringDecoder2.app.buffers.BitWriter;
import StringDecoder2.app.buffers.MessageBase;

public final class CounterBuilder extends MessageBase {

    public static int finish(final BitWriter writer) {
        return writer.endObject();
    }

    public static void addIntField1(final BitWriter writer, final int value) {
        writer.addOffset(1, value, 0);
    }

    public static void addIntField0(final BitWriter writer, final int value) {
        writer.addOffset(0, value, 0);
    }

    // Writes a two-field record and returns its offset.
    public static int build(final BitWriter writer, final int value0, final int value1) {
        // Both values go through addOffset rather than addInt, so they are written as offsets
        // despite the Int in the method names.
        writer.startObject(2);
        addIntField1(writer, value1);
        addIntField0(writer, value0);
        return finish(writer);
    }
}
