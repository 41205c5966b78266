package app.net;

import com.google.flatbuffers.FlatBufferBuilder;

/** Writes strings into a FlatBuffers builder for a vector of them. */
public final class ArrayConverter {
    private ArrayConverter() {
    }

    /** The offsets of the non-null strings, in order; null when there are none. */
    public static int[] toIntArray(FlatBufferBuilder builder, String[] values) {
        if (values == null) {
            return null;
        }
        int count = 0;
        int[] offsets = new int[values.length];
        for (String value : values) {
            if (value != null) {
                offsets[count++] = builder.createString(value);
            }
        }
        if (count == 0) {
            return null;
        }
        int[] result = new int[count];
        System.arraycopy(offsets, 0, result, 0, count);
        return result;
    }
}
