package com.vallarel.photo.ai.func.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    @Test
    public void oneTapUnavailableSoPhoneSignInShowsAndReportsFailure() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent started = LoginActivity.Companion.intent(app);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, started).setup().get();

        // JVerification stand-in is unavailable: no one-tap page, the phone/SMS form stays
        assertEquals(View.GONE, activity.binding.loginPb.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.loginEtPhoneNumber.getVisibility());

        // without the policy ticked, signing in is refused
        activity.binding.loginEtCode.setText("123456");
        activity.binding.loginBtLogin.performClick();
        assertEquals(app.getString(R.string.aw), ShadowToast.getTextOfLatestToast());

        // ticked: the code goes to the account server, which can't be reached here
        activity.binding.loginCbPolicy1.performClick();
        activity.binding.loginBtLogin.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.jf), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.loginPb.getVisibility());
    }
}
