package app.core.data.source.media.net;

/**
 * Whether video sound is off, one value for the whole app while it runs.
 */
public final class MuteManager {

    public static final Holder INSTANCE = new Holder();

    public boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public static final class Holder {

        private final MuteManager manager = new MuteManager();

        public MuteManager get() {
            return manager;
        }
    }
}
