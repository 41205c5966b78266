/*
 * Handles the server's reply to a token bind started by RegisterTask. Code 0 clears the refresh
 * token and stores the bound token and current version, which PushTokenRegistrar.register compares
 * on its next run, then locks further attempts. Other codes and exceptions unlock and report.
 */
package app.push.core.cache;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import sdk.push.report.PushReporter;
import app.codec2.PackageInfoHelper;
import app.callback.ResponseHandler;
import app.push.encoding.KeyValueStore;
import app.token.TokenStore;

public class RegisterCallback2 extends ResponseHandler {
    public final RegisterTask task;

    public RegisterCallback2(RegisterTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public void onSuccess(int code, String message, JSONObject dataJson, Bundle bundle) {
        if (code == 0) {
            TokenStore.setFcmRefreshToken("");
            KeyValueStore.put2("_fcm_token", task.token);
            KeyValueStore.put2("_vc", "" + PackageInfoHelper.formatVersion(app.cache.init.AppUtils.getVersionCode()));
            PushTokenRegistrar.setLocked(task.dialogHelper, true);
            // onOk
            PushReporter.reportBindServerError(2, task.token);
        } else {
            // Unlocking lets a screen-on retry, but RegisterTask already wrote _bind_time, so
            // shouldRegister holds the retry back until the interval passes.
            PushTokenRegistrar.setLocked(task.dialogHelper, false);
            PushReporter.reportBindErrorCode(2, code);
        }
    }

    @Override
    public void onException(Exception er) {
        // exception
        PushTokenRegistrar.setLocked(task.dialogHelper, false);
        PushReporter.reportBindException(2, er);
    }
}
