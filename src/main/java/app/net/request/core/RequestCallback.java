/*
 * Lifecycle hooks: start, a typed success response, finish, and failure with a code and message.
 */
package app.net.request.core;

public interface RequestCallback<T> {
    void onStart();
    void onSuccess(T response);
    void onFinish();
    void onFailure(int code, String message);
}
