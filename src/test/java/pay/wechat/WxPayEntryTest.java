/*
 * Drives a WeChat payment from a plain Robolectric activity in two steps. First, AdNetworkSlot.pay
 * reports through its AdSlotConfig callback that WeChat is missing. Then a hand-built pay reply is
 * launched at the entry activity that the manifest declares, and the test checks that the
 * ResultListener given to pay receives the success and that the entry finishes. A single events
 * list records every callback in order, so both steps are checked against one sequence.
 */
package pay.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.brilaria.lazyprofit.activity.wx.BaseWXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.cache.model.TextRecord;

/** WeChat pay: no WeChat here, so no request goes out; WeChat's pay reply, sent to the declared entry, reaches the payer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WxPayEntryTest {

    @Test
    public void payReplyThroughTheEntryReachesThePayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdNetworkSlot.INSTANCE.pay(host, new TextRecord(), new AdSlotConfig() {
            @Override public void onNotInstalled() { events.add("not installed"); }
            @Override public void onError() { events.add("error"); }
        }, new ResultListener() {
            @Override public void onSuccess() { events.add("paid"); }
            @Override public void onError(String info) { events.add("failed"); }
        });
        // Only the not-installed callback has fired at this point; no error and no payment result
        // come from pay itself.
        assertEquals(List.of("not installed"), events);

        // The reply as WeChat sends it to <package>.wxapi.WXPayEntryActivity.
        PayResp resp = new PayResp();
        // An errCode of 0 is the WeChat open SDK's success code, so the entry should report it as
        // onSuccess.
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=";
        // The _mmessage_checksum value comes from com.tencent.mm.opensdk.channel.a.a.a over the
        // same content, version 1 and package as the other extras, so any change to those extras
        // must also change this call's arguments.
        Intent reply = new Intent().setComponent(new ComponentName(host.getPackageName(), host.getPackageName() + ".wxapi.WXPayEntryActivity"))
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        // Android sets targetActivity only for an activity-alias, so this proves that the manifest
        // maps <package>.wxapi.WXPayEntryActivity onto BaseWXPayEntryActivity.
        assertEquals(BaseWXPayEntryActivity.class.getName(),
                host.getPackageManager().resolveActivity(reply, 0).activityInfo.targetActivity);
        // Only create() is driven, so the reply must be handled, and finish() called, during
        // onCreate for the assertions below to pass.
        BaseWXPayEntryActivity entry = Robolectric.buildActivity(BaseWXPayEntryActivity.class, reply).create().get();

        // The success lands after the earlier not-installed event, and no failure or error is
        // recorded.
        assertEquals(List.of("not installed", "paid"), events);
        assertTrue(entry.isFinishing());
    }
}
