package app.ads.core.listener;

/** Who opened an ad session (its class) and a detail of it, for the session report. */
public final class SessionInfo {
    public final Class<?> owner;
    public final Object detail;

    public SessionInfo(Class<?> owner, Object detail) {
        this.owner = owner;
        this.detail = detail;
    }

    public Class<?> getOwner() {
        return owner;
    }

    public Object getDetail() {
        return detail;
    }
}
