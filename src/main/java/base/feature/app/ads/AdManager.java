package base.feature.app.ads;

/** The app's ad switch: ads may load once the install's attribution is known. */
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
