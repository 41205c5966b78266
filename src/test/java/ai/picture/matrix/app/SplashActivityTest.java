/*
 * Tests the launcher splash under a plain Application, so setUp does by hand the start work the
 * splash relies on: the utilities' app context, the launch-time module, the service registry and a
 * revoked privacy agreement. Each test builds the splash, waits for the privacy dialog through
 * privacyDialog and clicks one of its buttons. It then checks the stored agreement, whether the
 * splash finished, and whether it started the home screen.
 */
package ai.picture.matrix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.common.utils.U;
import com.vallarel.photo.ai.ServiceRegistrant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.base.PrivacyAgreementStore;
import lib.core.support.internal.ServiceRegistry;

/** The launcher: the privacy dialog on first start; agree goes on to the home screen, disagree closes the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashActivityTest {
    /**
     * Set again in each setUp, because Robolectric gives each test a new application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // What the application does before the splash (PicPikApp is not in the build yet): the splash module records
        // the start time at attach, the registry gets the app's services.
        U.init(app);
        // Attach is the point where the module records the start time the splash measures from.
        new app.ads.banner.splash.loader.LaunchTimeModule().onBaseContextAttached(app, true, true);
        // Without these registrations the splash would find none of the app's services in the
        // registry.
        ServiceRegistrant.INSTANCE.register(ServiceRegistry.instance);
        // a first start: no agreement yet (the store keeps its preferences across tests)
        PrivacyAgreementStore.Companion.getInstance().revokePrivacy(app);
    }

    /**
     * Idles the main looper so the dialog posted during setup is showing, then takes the latest
     * dialog Robolectric recorded; the activity parameter isn't read.
     */
    private AlertDialog privacyDialog(SplashActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeGoesOnToTheHomeScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        // The positive button is agree; performClick runs the dialog's listener at once on this
        // thread.
        privacyDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted, including storing the agreement checked next.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyAgreementStore.Companion.getInstance().isPrivacyAgreementAgreed(app));
        // Ten seconds of looper time cover the splash's wait before it moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The activity's shadow records only the intents this activity started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.vallarel.photo.ai.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeFinishes() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrivacyAgreementStore.Companion.getInstance().isPrivacyAgreementAgreed(app));
        assertTrue(activity.isFinishing());
        // Disagree must close the splash without starting any screen, so the start queue is empty.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
