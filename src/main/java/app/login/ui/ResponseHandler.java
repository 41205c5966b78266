package app.login.ui;

import android.content.Context;
import android.os.Bundle;

import app.login.LoginHandler;
import app.login.LoginPresenter;
import app.util.codec.codec.codec.StringDecoder;

/**
 * One way of signing in: it takes what the sign-in page collected (a bundle) and reports the steps and the result
 * to a LoginListener. Factory picks the handler for a login type.
 */
public abstract class ResponseHandler {

    /** Login type of the phone number with SMS code sign-in. */
    public static final int TYPE_PHONE = 8;
    /** Login type of the WeChat sign-in. */
    public static final int TYPE_WECHAT = 9;

    public abstract void onBundleResult(Bundle bundle, LoginListener listener);

    /** The page is closed: the handler drops what it keeps for the listener. */
    public void onCancel(LoginListener listener) {
    }

    /** Signs in with the code the user typed. */
    public void login(String code, LoginListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        onBundleResult(bundle, listener);
    }

    public static final class Factory {

        private Factory() {
        }

        public static ResponseHandler create(Context context, int type) {
            ContextProvider provider = () -> context;
            return type == TYPE_WECHAT ? new LoginPresenter(provider, type) : new LoginHandler(provider, type);
        }

        /** The handler of a sign-in that brings the account info along (WeChat). */
        public static ResponseHandler createWithInfo(Context context, int type) {
            return new LoginPresenter(() -> context, type);
        }
    }
}
