package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import trade.raptor.matrix.ui.databinding.TrmUiActivityAboutUsBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutUsActivityTest {

    @Test
    public void showsNameVersionAndAgreementLinks() {
        Application app = RuntimeEnvironment.getApplication();
        AboutUsActivity.start(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());

        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
        TrmUiActivityAboutUsBinding vb = activity.requireBinding();
        // The name is compared with the label the package manager resolves for the application, so
        // the test follows whatever label the manifest gives.
        assertEquals(String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())), vb.appName.getText().toString());
        assertTrue(vb.appVersion.getText().toString(), vb.appVersion.getText().toString().contains("1.0.0")); // the manifest's versionName
        // Both link names share one text view, so each is matched as a substring.
        String links = vb.userAgreementAndPrivacyPolicy.getText().toString();
        assertTrue(links, links.contains("User Agreement") && links.contains("Privacy Policy"));
        assertTrue(vb.copyright.getText().toString().startsWith("Copyright"));

        AboutUsActivity.openPrivacyPolicy(activity, vb.userAgreementAndPrivacyPolicy);
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity2.class.getName(), web.getComponent().getClassName());
    }
}
