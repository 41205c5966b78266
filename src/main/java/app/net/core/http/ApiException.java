package app.net.core.http;

/** A failed requestJson call: the server's or the client's error code and message. */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
