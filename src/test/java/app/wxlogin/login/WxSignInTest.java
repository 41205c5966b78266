/*
 * Opens LoginActivity, ticks the policy box and taps the WeChat icon. It then checks that the SDK
 * logs the app id from resources and that the next started activity is in WeChat's package.
 */
package app.wxlogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityLoginBinding;
import com.vallarel.photo.ai.func.login.LoginActivity;
import com.vallarel.photo.ai.func.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.util.codec.codec.codec.StringDecoder;

/**
 * The app's start runs the IAP module start (PicPikApp.onCreate -> Callback2.init), which registers the WeChat app id;
 * WeChat sign-in then builds its WeChat API with that id, and the WeChat SDK sends the auth request to WeChat's entry screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginActivityTest.TokenColor.class)
public class WxSignInTest {

    @Test
    public void weChatSignInSendsTheAuthRequestWithTheAppIdTheStartRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        String appId = app.getString(R.string.iap_wechat_app_id);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = StringDecoder.decode(new byte[]{}, new byte[]{-52, -86});
        // Registers a package with Robolectric's package manager under the decoded name before the
        // login screen is built.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        ActivityLoginBinding b = Robolectric.buildActivity(LoginActivity.class, LoginActivity.Companion.intent(app))
                .setup().get().binding;

        // Logs are cleared after setup, so the match below can come only from the taps that
        // follow.
        ShadowLog.clear();
        b.loginCbPolicy1.performClick();
        b.ivWechatLogin.performClick();

        // The trailing comma makes the match stop at the end of the id, so an id with extra
        // characters after it would not pass.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("createWXAPI, appId = " + appId + ",")));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
    }
}
