/*
 * Drives the change-phone screen. Confirming with nothing entered shows the R.string.aq toast.
 * After a number is typed, the send-code button shows the R.string.ad toast and stays enabled.
 */
package com.vallarel.photo.ai.func.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangPhoneActivityTest {

    @Test
    public void aNewNumberAsksForACodeAndConfirmNeedsOne() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        ChangPhoneActivity activity = Robolectric.buildActivity(ChangPhoneActivity.class, new Intent(app, ChangPhoneActivity.class)).setup().get();

        // Confirm is tapped before any number or code is entered, so the toast checked next is the
        // one for empty input.
        activity.<TextView>findViewById(R.id.change_phone_confirm).performClick();
        assertEquals(app.getString(R.string.aq), ShadowToast.getTextOfLatestToast());

        activity.<EditText>findViewById(R.id.change_phone_number).setText("13900000000");
        TextView send = activity.findViewById(R.id.change_phone_send);
        send.performClick();
        assertEquals(app.getString(R.string.ad), ShadowToast.getTextOfLatestToast()); // the account request stops at the request framework's hidden charset name
        // After the request fails, the send button must still be tappable so the user can ask for
        // a code again.
        assertTrue(send.isEnabled());
    }
}
