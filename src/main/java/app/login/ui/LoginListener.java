/*
 * LoginPresenter calls onPrePrepare first and onPrepareFinish before either success or failure.
 */
package app.login.ui;

import app.net.api.core.model.SyncRecord;

public interface LoginListener {

    void onPreLogin(int r);

    void onPrePrepare(int r);

    void onPrepareFinish();

    void onLoginSuccess(SyncRecord user);

    void onLoginFailed(int c, String text);
}
