package app.sync;

import app.util.codec.codec.codec.StringDecoder;

public final class WorkNames {
    public static final String WORK_NAME = StringDecoder.decode(new byte[]{});

    static {
        // Decoded at class load; the result is not kept
        StringDecoder.decode(new byte[]{});
    }
}
