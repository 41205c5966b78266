/*
 * Creates WxEntryActivity and hands it a successful SendAuth response that carries a code. It then
 * checks that the activity broadcasts the code to the app's own package and finishes.
 */
package app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WxEntryActivityTest {

    @Test
    public void signInCodeFromWeChatIsBroadcastToTheApp() {
        WxEntryActivity activity = Robolectric.buildActivity(WxEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "code-1";

        activity.onResp(resp);

        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        // The last broadcast is the one onResp sent, since nothing else broadcasts after it in
        // this test.
        Intent last = sent.get(sent.size() - 1);
        assertEquals(app.getPackageName(), last.getPackage());
        // The code is looked for under any extra key, so the test does not depend on the key's
        // name.
        assertTrue(last.getExtras().keySet().stream().anyMatch(k -> "code-1".equals(last.getStringExtra(k))));
        assertTrue(activity.isFinishing());
    }
}
