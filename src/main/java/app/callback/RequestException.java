/*
 * Checked exception for request failures, built from a message or by wrapping another throwable.
 */
package app.callback;

public class RequestException extends Exception {

    public RequestException(String detailMessage) {
        super(detailMessage);
    }
    public RequestException(Throwable throwable) {
        super(throwable);
    }
}
