package app.net.core.http;

/** A failed requestJson call: the server's or the client's error code and message. */
public class AdNetworkSlot extends RuntimeException {
    public final int code;

    public AdNetworkSlot(int code, String message) {
        super(message);
        this.code = code;
    }
}
