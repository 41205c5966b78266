/*
 * Callbacks that pay uses when WeChat is not installed or when starting the payment throws.
 */
package pay.wechat;

public interface AdSlotConfig {

    void onNotInstalled();

    void onError();

}
