/*
 * Activity that receives callbacks from the WeChat open SDK. onCreate builds the API object,
 * registers it with WxRegistrar.appId, then passes the launch intent to it; later intents from
 * onNewIntent or onActivityResult are passed the same way. The SDK then calls onReq, which ignores
 * requests, or onResp, which turns a login authorization result into an in-app broadcast and
 * closes the activity. keyMain is set in onCreate and null-checked at every use.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;

import app.wxlogin.login.WxRegistrar;

import app.util.codec.codec.codec.StringDecoder;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI keyMain;

    public WxEntryActivity() {
        super();
        new LinkedHashMap<String, String>();
    }

    @Override
    public void onActivityResult(int keyNetwork, int keyDimension, Intent data) {
        super.onActivityResult(keyNetwork, keyDimension, data);
        if (this.keyMain != null) {
            this.keyMain.handleIntent(data, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.keyMain = WXAPIFactory.createWXAPI(WxEntryActivity.this, WxRegistrar.appId);
        if (this.keyMain != null) {
            this.keyMain.registerApp(WxRegistrar.appId);
        }
        handleLaunchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so a later handleLaunchIntent
        // call sees it instead of the launch intent.
        setIntent(intent);
        if (this.keyMain != null) {
            this.keyMain.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // type 1: login authorization response; its code is broadcast to the app
        if (1 == baseResp.getType()) {
            String kid = "";
            // kid is filled only when errCode is 0 and the response is a SendAuth.Resp with a
            // non-null code. With any nonzero errCode or another response class, the broadcast
            // still goes out, carrying the initial value.
            if (baseResp.errCode == 0) {
                SendAuth.Resp resp = baseResp instanceof SendAuth.Resp ? (SendAuth.Resp) baseResp : null;
                if (resp != null && resp.code != null) {
                    kid = resp.code;
                }
            }
            // The action and extra key come from StringDecoder; setPackage limits delivery to
            // receivers in this app's own package.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), kid);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        // finish runs for every response type, not only login, so the activity closes after any
        // callback.
        finish();
    }

    public final void handleLaunchIntent() {
        try {
            // A false result from handleIntent means the SDK did not take the intent, so the
            // activity closes; if keyMain is null it stays open.
            if (this.keyMain != null && !this.keyMain.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
