/*
 * Routes WeChat OpenSDK callbacks for a host activity. onCreate builds the IWXAPI for
 * WxRegistrar.appId, keeps it in api and hands the launch intent to the given handler. onNewIntent
 * reuses that stored api for later intents, so it handles nothing before onCreate has run. onResp
 * logs a response, reports payment outcomes to the listener held by AdNetworkSlot.INSTANCE and
 * then finishes the activity. onRequest only checks its arguments.
 */
package app.share.wxapi.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

import app.wxlogin.login.WxRegistrar;
import app.args.bundle.WxLog;
import pay.wechat.AdNetworkSlot;
import pay.wechat.ResultListener;
import app.util.codec.codec.codec.StringDecoder;

public final class WxEntryHelper {

    /**
     * Null until onCreate runs, and it stays null if createWXAPI returned null; onNewIntent checks
     * it before use.
     */
    public IWXAPI api;

    public final void onCreate(Activity activity, Bundle bundle, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The false argument turns off the SDK's signature check for this app id.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(
                activity,
                WxRegistrar.appId,
                false
        );
        this.api = wxApi;
        if (wxApi != null) {
            try {
                // A failure while parsing the intent is printed and swallowed, so onCreate never
                // throws from here.
                wxApi.handleIntent(activity.getIntent(), handler);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void onResp(Activity activity, BaseResp baseResp, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(baseResp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Text for the error listener, joining errCode, the response type and errStr with fixed
        // separators.
        String info = StringDecoder.decode(new byte[]{}, new byte[]{14, 58}) + baseResp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{-50, -61}) + baseResp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{92, -110}) + baseResp.errStr;
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Type 5 is a payment response; error code -2 means the user cancelled.
        if (baseResp.getType() == 5) {
            int errCode = baseResp.errCode;
            // Example: errCode -2 sends the text -2 to onError, 0 calls onSuccess, and any other
            // code such as -1 sends the longer info text.
            if (errCode != -2) {
                if (errCode != 0) {
                    // With no listener set, the outcome is dropped silently.
                    ResultListener listener = AdNetworkSlot.INSTANCE.getListener();
                    if (listener != null) {
                        listener.onError(info);
                    }
                } else {
                    ResultListener listener2 = AdNetworkSlot.INSTANCE.getListener();
                    if (listener2 != null) {
                        listener2.onSuccess();
                    }
                }
            } else {
                ResultListener listener3 = AdNetworkSlot.INSTANCE.getListener();
                if (listener3 != null) {
                    listener3.onError(String.valueOf(baseResp.errCode));
                }
            }
        }
        // Runs for every response type, so non-payment responses also close the activity.
        activity.finish();
    }

    public final void onRequest(Activity activity, BaseReq baseReq, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(baseReq, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void onNewIntent(Activity activity, Intent intent, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Storing the intent first keeps the activity's getIntent in step with what the SDK
            // handles; intent itself is not null-checked, and any exception is ignored.
            activity.setIntent(intent);
            IWXAPI iwxapi = this.api;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, handler);
            }
        } catch (Exception ignored) {
        }
    }
}
