package app.aiphoto.core.core.util;

import java.io.Serializable;

/** How a picked photo was taken, as the picker's result carries it; type 0 flags the photo for ChangeAgeActivity. */
public final class PickOption implements Serializable {
    private final int type;

    public PickOption(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
