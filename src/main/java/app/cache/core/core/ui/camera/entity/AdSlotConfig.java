package app.cache.core.core.ui.camera.entity;

import java.io.Serializable;

/** The face record an uploaded camera photo gave back: its id, the server's message, and when it came. */
public final class AdSlotConfig implements Serializable {
    public final String id;
    public final String message;
    public final long time;

    public AdSlotConfig(String id, String message, long time) {
        this.id = id;
        this.message = message;
        this.time = time;
    }
}
