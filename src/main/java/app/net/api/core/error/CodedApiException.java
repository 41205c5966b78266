package app.net.api.core.error;

/** A failed account call with the server's or the client's error code. */
public class CodedApiException extends RuntimeException {

    public final int code;

    public CodedApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
