/*
 * Reads a token from the result bundle of a login step and passes it to a Launcher fetch, then
 * saves the returned SyncRecord. Progress and the outcome are reported through a LoginListener,
 * and every listener call is guarded by a null check.
 */
package app.login;

import android.os.Bundle;

import app.net.api.core.model.SyncRecord;
import app.login.ui.BaseHandler;
import app.login.ui.ContextProvider;
import app.login.ui.LoginListener;
import app.net.request.core.RequestCallback;

import app.util.codec.codec.codec.StringDecoder;

public class LoginPresenter extends BaseHandler {
    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{8,
                -98, 10, -110, 28, -109, 29, -45, 1, -120, 8, -118, 12, -108}, new byte[]{105, -3});
    }

    public LoginPresenter(ContextProvider contextProvider, int r) {
        super(contextProvider, r);
    }

    /**
     * Left empty, so a cancel sends no callback to the listener.
     */
    @Override
    public void onCancel(LoginListener listener) {
    }

    @Override
    public void onBundleResult(Bundle b, final LoginListener listener) {
        if (listener != null) {
            // Fires before the bundle is checked, so a null bundle still gets a matching
            // onPrepareFinish.
            listener.onPrePrepare(codeTwo);
        }

        if (b == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        // Bundle.getString returns null when the key is absent, and that null is passed on as the
        // token.
        String token = b.getString(StringDecoder.decode(new byte[]{112,
                93, 119, 87}, new byte[]{19, 50}));
        Launcher api = new Launcher(provider.getContext());
        api.fetchPage(token, 12, new RequestCallback<SyncRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(codeTwo);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(SyncRecord record) {
                // The record is saved before the listener hears of success.
                record.save(provider.getContext(), record);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    // The failure code is dropped, so listeners always get -101 with the error
                    // text.
                    listener.onLoginFailed(-101, error);
                }
            }
        });
    }
}
