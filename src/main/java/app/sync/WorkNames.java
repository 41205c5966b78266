package app.sync;

import app.codec2.NibbleSwap;

public final class WorkNames {
    public static final String WORK_NAME = NibbleSwap.decode(new byte[]{});

    static {
        // Decoded at class load; the result is not kept
        NibbleSwap.decode(new byte[]{});
    }
}
