package lib.core.common.session;

/** The source of the current VIP purchase session. */
public final class SessionInfo {

    public static final SessionInfo INSTANCE = new SessionInfo();

    private String source;

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
