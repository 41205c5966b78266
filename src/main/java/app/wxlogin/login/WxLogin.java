/*
 * Starts an authorization request through the WeChat OpenSDK and waits for its result on a
 * broadcast receiver registered with the activity. login stores the listener, selects token mode
 * and calls sendAuthRequest. sendAuthRequest registers the receiver once, creates the IWXAPI on
 * first use with WxRegistrar.appId, and sends a SendAuth.Req. When a matching broadcast carries a
 * non-empty string extra, onReceive passes it to requestToken or reportError according to mode. An
 * empty extra reports code -100 to whichever of listener and callback is set. WxRegistrar.register
 * has to run before login so the app id is available.
 */
package app.wxlogin.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.login.ui.LoginListener;
import app.login.ui.ResponseHandler;
import app.net.api.core.error.CodedApiException;
import app.net.api.core.model.DbStore;
import app.net.api.core.model.PageInfo;
import app.net.request.core.RequestCallback;

import app.util.codec.codec.codec.StringDecoder;

public class WxLogin {

    public long lastTime = 0L;
    public Activity activity;
    public IWXAPI api;
    public LoginListener listener;
    public ResponseHandler handler;
    public boolean receiverRegistered;
    /**
     * Receives the outcome of reportError's fetch and the -100 failure; it is not set anywhere in
     * this class.
     */
    public RequestCallback<PageInfo> callback;
    // Decides how a received auth code is handled: 1024 requests a token, 1025 reports it
    public int mode;


    public WxLogin(Activity activity) {
        this.activity = activity;
    }

    public void login(LoginListener listener) {
        this.listener = listener;
        mode = 1024;
        sendAuthRequest();
    }

    /**
     * Intents that are null, or whose action differs from the decoded string, are dropped before
     * any extra is read.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            String result = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(result)) {
                System.currentTimeMillis();
                // Any other mode value leaves a non-empty code unhandled.
                if (mode == 1024) {
                    requestToken(result);
                } else if (mode == 1025) {
                    reportError(result);
                }
            } else {
                // Each receiver is null-checked on its own because login sets only listener, and
                // callback may be set without a listener.
                if (listener != null) {
                    listener.onLoginFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (callback != null) {
                    callback.onFailure(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    };

    public final void requestToken(String code) {
        try {
            // A new handler is built for each code. A CodedApiException is only printed, so the
            // listener gets no callback on that path.
            handler = ResponseHandler.Factory.createWithInfo(activity, 9);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            handler.onBundleResult(bundle, listener);
        } catch (CodedApiException e) {
            e.printStackTrace();
        }
    }

    public final void reportError(String code) {
        // Hands the code to DbStore with flag 9 and forwards the result to callback.
        new DbStore(activity).fetchPageWithFlag(9, null, code, null, null, null, null, callback);
    }

    public final void sendAuthRequest() {
        // The guard keeps repeated login calls from registering the same receiver twice.
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Android 13 and later require an export flag. RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps from reaching the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(receiver, intentFilter);
            }
            receiverRegistered = true;
        }

        if (api == null) {
            // The API is created once and reused. It reads the static app id, which is null until
            // WxRegistrar.register runs.
            api = WXAPIFactory.createWXAPI(activity, WxRegistrar.appId, false);
        }
        SendAuth.Req req = new SendAuth.Req();
        // Scope and state come from fixed encoded constants.
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{82, 61});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{-57, -54});
        api.sendReq(req);
    }

    public void release() {
        // Any exception from unregisterReceiver is swallowed, so release never throws.
        if (receiverRegistered) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (Exception e) {
                // intentionally left blank
            }
        }
    }
}
