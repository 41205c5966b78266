/*
 * Handles the result bundle of a login screen: it tells the listener preparation began, reads a
 * key from the bundle and passes it to a Launcher query, whose callback moves the listener through
 * login start and then failure or success. A null bundle ends preparation at once with no query.
 * On success the returned record is saved locally before the listener hears of it.
 */
package app.login;

import android.os.Bundle;
import app.net.api.core.model.SyncRecord;
import app.login.ui.BaseHandler;
import app.login.ui.ContextProvider;
import app.login.ui.LoginListener;
import app.http.support.support.http.LoginReporter;
import app.net.request.core.RequestCallback;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 概述：自主登录处理
 */
public class LoginHandler extends BaseHandler {

    public LoginHandler(ContextProvider contextProvide, int screenIndex) {
        super(contextProvide, screenIndex);
    }

    /**
     * Cancelling sends no listener callbacks.
     */
    @Override
    public void onCancel(LoginListener l) {

    }

    @Override
    public void onBundleResult(Bundle bundle, final LoginListener loginListener) {
        if(loginListener!=null) {
            loginListener.onPrePrepare(codeTwo);
        }
        // Without a bundle there is no key to query with, so preparation is closed and nothing is
        // sent.
        if(bundle == null) {
            if(loginListener!=null) {
                loginListener.onPrepareFinish();
            }
            return;
        }
        LoginReporter.INSTANCE.reportCode(codeTwo);
        String secreteKey = bundle.getString(StringDecoder.lookup(new byte[]{}, new byte[]{}));
        Launcher launcher = new Launcher(provider.getContext());
        RequestCallback<SyncRecord> callback = new RequestCallback<SyncRecord>() {

            @Override
            public void onStart() {
                if(loginListener!=null) {
                    loginListener.onPreLogin(codeTwo);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if(loginListener!=null) {
                    loginListener.onPrepareFinish();
                    // The listener gets -101 whatever code arrived; only a code of -100 is also
                    // reported.
                    loginListener.onLoginFailed(-101, errorMsg);
                }
                if(code == -100) {
                    LoginReporter.INSTANCE.reportWithName(codeTwo, code, errorMsg);
                }
            }

            @Override
            public void onSuccess(SyncRecord result) {
                //记录登陆成功数据到本地
                result.save(provider.getContext(), result);

                // Preparation is closed before the success call, the same order as on failure.
                if(loginListener!=null) {
                    loginListener.onPrepareFinish();
                    loginListener.onLoginSuccess(result);
                }
            }
            @Override
            public void onFinish() {
            }
        };

        // If the bundle lacks that entry, getString yields null and that null is what gets sent.
        launcher.queryData(secreteKey, StringDecoder.lookup(new byte[]{-98}, new byte[]{-81, -64}), callback);
    }
}
