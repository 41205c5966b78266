package app.device.report;

import com.google.flatbuffers.FlatBufferBuilder;

/** Writes the display table of the device report: refresh rate (slot 0) and the width/height/density vector (slot 1). */
public final class DisplayInfoWriter {

    private DisplayInfoWriter() {
    }

    // Elements are added last to first, as the buffer is built back to front.
    public static int encode(FlatBufferBuilder builder, short[] values) {
        builder.startVector(2, values.length, 2);
        for (int i = values.length - 1; i >= 0; i--) {
            builder.addShort(values[i]);
        }
        return builder.endVector();
    }

    public static int write(FlatBufferBuilder builder, float refreshRate, int sizeVector) {
        builder.startTable(2);
        builder.addOffset(1, sizeVector, 0);
        builder.addFloat(0, refreshRate, 0);
        return builder.endTable();
    }
}
