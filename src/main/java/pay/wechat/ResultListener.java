/*
 * Listener passed to pay and kept for later, with a success callback and an error callback that
 * carries an info string.
 */
package pay.wechat;

public interface ResultListener {

    void onSuccess();

    void onError(String info);

}
