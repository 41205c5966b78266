package base.feature.app.ads;

/** Records that the install's attribution is known; nothing reads the flag (no ad load waits on it). */
public final class AdManager {

    public static final Companion Companion = new Companion();
    private static final AdManager instance = new AdManager();

    private volatile boolean attributionReady;

    public static final class Companion {
        public final AdManager getInstance() {
            return instance;
        }
    }

    public final void onAttributionReady() {
        attributionReady = true;
    }
}
