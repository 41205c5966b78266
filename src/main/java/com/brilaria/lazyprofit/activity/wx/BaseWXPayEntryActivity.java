/*
 * Activity that receives WeChat OpenSDK callbacks and hands each one, along with its onCreate and
 * onNewIntent lifecycle events, to a single WxEntryHelper. It passes itself both as the activity
 * and as the IWXAPIEventHandler.
 */
package com.brilaria.lazyprofit.activity.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.jvm.internal.Intrinsics;

import app.share.wxapi.entry.WxEntryHelper;
import app.util.codec.codec.codec.StringDecoder;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * This one helper instance receives every forwarded call for the life of this activity.
     */
    public final WxEntryHelper handler = new WxEntryHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the activity is created before the helper sees it.
        handler.onCreate(this, savedInstanceState, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handler.onNewIntent(this, intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // A null request is rejected with a NullPointerException before it reaches the helper.
        Intrinsics.checkNotNullParameter(req, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.onRequest(this, req, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // A null response is rejected with a NullPointerException before it reaches the helper.
        Intrinsics.checkNotNullParameter(resp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.onResp(this, resp, this);
    }
}
