/*
 * Checks the sign-in page's phone and third-party sign-in paths, and the login check in ApiClient2
 * that opens this page. TokenColor stands in for Color.parseColor so the page can be built. Each
 * test sets U's context in setUp and opens the page from LoginActivity.Companion.intent. The waits
 * run on Robolectric's main-looper clock, except one wall-clock sleep for a button's click limit.
 */
package com.vallarel.photo.ai.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.cache.init.AppUtils;
import app.codec.zlib.util.text.ApiClient2;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The page's two code-button colours are hidden strings (Color.parseColor of a decoder token throws); this test
 * alone gives them a grey (TokenColor), so the page can be built and its sign-in paths followed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = LoginActivityTest.TokenColor.class)
public class LoginActivityTest {

    /**
     * Replaces Color.parseColor for this class only: a "#" value is parsed as hex with alpha
     * forced opaque, and anything else becomes grey. For example "#80FF0000" gives 0x80FF0000 |
     * 0xFF000000 = 0xFFFF0000.
     */
    @Implements(Color.class)
    public static class TokenColor {
        @Implementation
        protected static int parseColor(String color) {
            return color.startsWith("#") ? (int) Long.parseLong(color.substring(1), 16) | 0xFF000000 : Color.GRAY;
        }
    }

    /**
     * Set fresh in setUp so every test uses the current test application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
    }

    /**
     * Opens the page through the same Intent builder other screens use.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class, LoginActivity.Companion.intent(app)).setup().get();
    }

    /**
     * Advances the main looper's virtual clock so delayed posts, such as the countdown's reset,
     * run without real waiting.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void oneTapIsUnavailableSoThePhoneFormShowsAndAFailedSmsRequestGivesTheCodeButtonBack() {
        LoginActivity activity = open();
        ActivityLoginBinding b = activity.binding;
        // No sign-in is under way when the page opens, so the progress bar is hidden.
        assertEquals(View.GONE, b.loginPb.getVisibility());
        assertEquals(View.INVISIBLE, b.ivWechatLogin.getVisibility()); // WeChat isn't installed

        // Entering an 11-digit number turns the code button on.
        b.loginEtPhoneNumber.setText("13800000000");
        assertTrue(b.loginTvVerificationCode.isEnabled());
        // The code button checks the number against a hidden pattern first; the SMS step it then runs:
        activity.startSmsCountdown("13800000000");
        // The countdown starts at once: the button shows R.string.a1s and turns off so the code
        // can't be asked for twice.
        assertEquals(app.getString(R.string.a1s), b.loginTvVerificationCode.getText().toString());
        assertFalse(b.loginTvVerificationCode.isEnabled());
        assertEquals(app.getString(R.string.ad), ShadowToast.getTextOfLatestToast()); // account server unreachable

        // After two seconds of virtual time the failed request has given the button back, enabled
        // and showing R.string.ap.
        idle(2);
        assertTrue(b.loginTvVerificationCode.isEnabled());
        assertEquals(app.getString(R.string.ap), b.loginTvVerificationCode.getText().toString());
    }

    @Test
    public void weChatSignInNeedsThePolicyThenHandsTheCodeToTheAccountServer() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = StringDecoder.decode(new byte[]{}, new byte[]{-52, -86});
        // Installing a package under that decoded name makes the page show the ivWechatLogin
        // button.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        LoginActivity activity = open();
        ActivityLoginBinding b = activity.binding;
        assertEquals(View.VISIBLE, b.ivWechatLogin.getVisibility());

        b.ivWechatLogin.performClick();
        // Without the policy box ticked, the tap only shows the R.string.aw toast.
        assertEquals(app.getString(R.string.aw), ShadowToast.getTextOfLatestToast());

        Thread.sleep(900); // the WeChat button takes one click in 800 ms (wall clock)
        // Ticking the policy box lets the next tap start the sign-in.
        b.loginCbPolicy1.performClick();
        b.ivWechatLogin.performClick();
        assertEquals(View.VISIBLE, b.loginPb.getVisibility());

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The broadcast is limited to this package; the decoded key is both its action and the
        // extra name carrying the code.
        app.sendBroadcast(new Intent(key).setPackage(app.getPackageName()).putExtra(key, "wx-code"));
        // Gives the code's handling a second to finish, after which the progress bar is hidden and
        // R.string.jf is shown.
        idle(1);
        assertEquals(View.GONE, b.loginPb.getVisibility());
        assertEquals(app.getString(R.string.jf), ShadowToast.getTextOfLatestToast());
    }

    /** A signed-out delete (ChangeFaceResultViewModel's postWithLoginCheck) opens this page; closed without sign-in, the caller hears cancel. */
    @Test
    public void signedOutDeleteOpensThisPageAndCancelsWhenItClosesUnsigned() {
        // Sets up AppUtils for ApiClient2, which the login check uses.
        AppUtils.init(app);
        java.util.concurrent.atomic.AtomicInteger failed = new java.util.concurrent.atomic.AtomicInteger();
        // Signed out, postWithLoginCheck opens LoginActivity instead of calling back, so the
        // failure counter stays 0 at first.
        ApiClient2.INSTANCE.postWithLoginCheck("http://localhost:8080/works/delete", new java.util.HashMap<>(),
                String.class, new ApiClient2.Launcher<String>() {
                    @Override public void onSuccess(String data) {}
                    @Override public void onFail(int code, String message) { failed.set(code); }
                }, true);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, failed.get());

        // Creating and destroying the page without signing in makes the caller's onFail run with
        // code 5.
        Robolectric.buildActivity(LoginActivity.class, login).setup().destroy();
        assertEquals(5, failed.get());
    }
}
