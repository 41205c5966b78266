/*
 * Callback whose success path takes an HttpResult and whose failure path takes an Exception.
 */
package app.net;

public interface ResultCallback<T> {
    void onSuccess(HttpResult<T> result);
    void onFailure(Exception e);

}
