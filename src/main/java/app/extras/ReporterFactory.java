package app.extras;

/** Names the tracker the app.extras reports are sent through. */
public final class ReporterFactory {
    private static final ReporterFactory INSTANCE = new ReporterFactory();

    public static ReporterFactory getInstance() {
        return INSTANCE;
    }

    /** The tracker name of these reports. */
    public String binding() {
        return "extras";
    }
}
