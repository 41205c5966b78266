package app.sdk.core.http.callback;

/**
 * Result of an account request: the value on success, the server's (or the client's) code and message on failure.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(int code, String message);
}
