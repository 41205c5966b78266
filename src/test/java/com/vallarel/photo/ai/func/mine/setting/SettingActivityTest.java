/*
 * Robolectric tests for the settings screen, each starting from an account record saved through
 * AccountStore with a chosen login type. open saves the record and builds the activity; click taps
 * a view. Both then idle the paused main looper for one second so posted work and dialogs settle
 * before the asserts. The tests cover the account and version rows, the push switch, the web and
 * phone-change links, the update check, sign-out through a confirm dialog, and account removal in
 * an in-place panel.
 */
package com.vallarel.photo.ai.func.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMineSettingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import StringDecoder2.core.Callback2.Callback2.push.InputDialog;
import app.account.data.AccountStore;
import app.cache.init.AppUtils;
import app.client.core.core.account.LoginManager;
import app.net.api.core.model.SyncRecord;
import defPackage.WebActivity2;
import sdk.base.core.config.AgreementUrlProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {
    /**
     * Set in setUp before each test; open saves the account record against it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        // AppUtils.init runs after U receives its context, in the same order for every test.
        AppUtils.init(app);
    }

    /**
     * The tests pass only the codes 8 and 9. With 8 the remove-account row opens a web page; with
     * 9 it opens the in-place panel.
     */
    private SettingActivity open(int loginType) {
        SyncRecord record = new SyncRecord();
        record.code = loginType;
        record.userId = "u42";
        record.token = "t";
        AccountStore.save(app, record);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, SettingActivity.Companion.newIntent(app)).setup().get();
        // The one-second idle runs delayed main-thread tasks posted during setup, so the screen is
        // settled when it is returned.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return activity;
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @Test
    public void showsTheAccountAndVersionTogglesPushAndOpensLinks() {
        SettingActivity activity = open(8);
        ActivityMineSettingBinding b = activity.binding;
        assertEquals(app.getString(R.string.af, "u42"), b.settingTvUserId.getText().toString());
        assertEquals(View.VISIBLE, b.settingBtSignOut.getVisibility());
        // Only the label prefix is checked, because the rest of the text is the version itself.
        assertTrue(b.tvVersion.getText().toString().startsWith(app.getString(R.string.a0d)));

        // Push starts enabled. One tap turns off both the switch and the stored setting that
        // InputDialog.isPushEnabled reads.
        assertTrue(b.switchPush.isChecked());
        click(b.llPushSwitch);
        assertFalse(b.switchPush.isChecked());
        assertFalse(InputDialog.isPushEnabled(app));

        click(b.llPrivacyPolicy);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity2.class.getName(), web.getComponent().getClassName());
        assertEquals(app.getString(R.string.a2t), web.getStringExtra(WebActivity2.EXTRA_URL));

        click(b.llContactUs);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Callback2").isAdded()); // the contact-us dialog

        click(b.settingLlUserInfo);
        // getNextStartedActivity takes started intents in order, so each check reads the one the
        // preceding click started.
        assertEquals(ChangPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(b.llRemoveCount);
        // With login type 8 this row opens the R.string.a2f page instead of the panel that type 9
        // shows.
        assertEquals(app.getString(R.string.a2f), shadowOf(activity).getNextStartedActivity().getStringExtra(WebActivity2.EXTRA_URL));
    }

    @Test
    public void aRowOpensItsPageWhenTappedWhereItShows() {
        SettingActivity activity = open(8);
        View row = activity.binding.llDisclaimers;
        assertTrue(row.isShown());
        // A real touch needs a laid-out row, so this first proves the row has a size before aiming
        // at it.
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        // The tap point is the row's centre in window coordinates: its window location plus half
        // its width and half its height.
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        // DOWN at 0 ms and UP at 10 ms at the same point make a plain tap sent through the decor
        // view, so any view covering the row would take it instead.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity2.class.getName(), web.getComponent().getClassName());
        // The expected address comes from the same AgreementUrlProvider method the screen is
        // checked against.
        assertEquals(AgreementUrlProvider.Companion.getInstance().getDisclaimersUrl(activity), web.getStringExtra(WebActivity2.EXTRA_URL));
    }

    @Test
    public void marksTheUpgradeRowWhenTheUpdateServiceAnnouncesANewerVersion() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Version code 999999 is above any installed build, so the screen must treat it as
            // newer.
            server.enqueue(new MockResponse().setBody("{\"versionCode\": 999999, \"url\": \"http://localhost/app.apk\"}"));
            server.start(8080); // the update service setting app_update_url
            SettingActivity activity = open(8);
            // The answer arrives off the main thread. The loop sleeps 50 ms and idles the looper
            // up to 750 times (about 37.5 s), stopping as soon as the red tip shows.
            for (int i = 0; i < 750 && activity.binding.redTipUpgrade.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, activity.binding.redTipUpgrade.getVisibility());
            assertEquals(app.getString(R.string.a04), activity.binding.tvUpgrade.getText().toString());
        }
    }

    @Test
    public void anUpdateCheckThatGetsNoAnswerDoesNotSayTheAppIsTheLatest() throws Exception {
        SettingActivity activity = open(8); // nothing answers at the update service
        click(activity.binding.llUpgrade);
        // Waits up to 60 rounds of 50 ms (about 3 s) for any toast. None may appear, so a check
        // with no answer stays silent instead of claiming the app is current.
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutAsksThenForgetsTheAccount() {
        SettingActivity activity = open(9);
        click(activity.binding.settingBtSignOut);
        // The confirm dialog is found by its fragment tag; the a8k view inside it is tapped to
        // confirm.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AdSlotConfig");
        click(dialog.requireView().findViewById(R.id.a8k));

        // After confirming, the saved record, the login state and the sign-out button must all be
        // gone.
        assertNull(AccountStore.load(app));
        assertFalse(LoginManager.current().isLogin());
        assertEquals(View.GONE, activity.binding.settingBtSignOut.getVisibility());
    }

    @Test
    public void removingAWechatAccountConfirmsInPlaceThenClosesTheSettings() {
        SettingActivity activity = open(9);
        click(activity.binding.llRemoveCount);
        // The panel takes the place of the settings content instead of opening another screen.
        assertEquals(View.VISIBLE, activity.binding.removeLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.settingContent.getVisibility());

        click(activity.binding.ivBack); // back closes the panel, not the page
        assertEquals(View.VISIBLE, activity.binding.settingContent.getVisibility());
        assertEquals(View.GONE, activity.binding.removeLayout.getVisibility());
        assertFalse(activity.isFinishing());

        // Opening the panel again and confirming clears the account and finishes the screen with
        // RESULT_OK.
        click(activity.binding.llRemoveCount);
        click(activity.binding.btRemoveConfirm);
        assertNull(AccountStore.load(app));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
