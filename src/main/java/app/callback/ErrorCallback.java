/*
 * Receives the RequestException of a failed request; ApiRequest's error listener implements it.
 */
package app.callback;

public interface ErrorCallback {
    void onError(RequestException error);
}
