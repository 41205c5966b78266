package app.http.cookie;

/**
 * Keeps track of the sign-in under way: prepare() marks the login type that starts, showError()/handleError() end it
 * with the failure the account server (or the network) gave.
 */
public final class ScreenRouter {

    public static final ScreenRouter INSTANCE = new ScreenRouter();
    public static final ScreenRouter router = INSTANCE;

    /** Login type of the sign-in under way, 0 when none. */
    public int pendingType;
    public int lastErrorCode;
    public String lastErrorMessage;

    private ScreenRouter() {
    }

    public void prepare(int type) {
        pendingType = type;
    }

    public void showError(int type, int code, String message) {
        if (pendingType == type) {
            pendingType = 0;
        }
        lastErrorCode = code;
        lastErrorMessage = message;
    }

    public void handleError(int type, int code, String message) {
        showError(type, code, message);
    }
}
