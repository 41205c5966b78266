package app.cache.schema.generated.table;

import com.google.flatbuffers.FlatBufferBuilder;

/** The device-id record (FlatBuffers table of four fields) DeviceIdentifier.buildIdBytes writes: two numbers, then the connection type and device name strings. */
public final class MethodUtils {

    private MethodUtils() {
    }

    public static int create(FlatBufferBuilder builder, int first, int second, int connectionTypeOffset, int deviceNameOffset) {
        builder.startTable(4);
        builder.addOffset(3, deviceNameOffset, 0);
        builder.addOffset(2, connectionTypeOffset, 0);
        builder.addInt(1, second, 0);
        builder.addInt(0, first, 0);
        return builder.endTable();
    }
}
