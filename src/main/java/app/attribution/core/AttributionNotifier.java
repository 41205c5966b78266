package app.attribution.core;

/** Tells the start (startup.core.core.AppStartDelegate) that the user has just agreed to the privacy policy. */
public final class AttributionNotifier {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start() {
            PrivacyAgreementObservable.instance.notifyChanged();
        }
    }
}
