/*
 * Checks that ServiceBinderHelper resolves a named binder through a bound BinderService: a fetcher
 * added with addFetcher maps "prefs" to a local binder, Robolectric's shadow application answers
 * bindService with the service's own binder, and connectService turns the result into an interface
 * through the adapter. The helper's static binding state is reset first so a connection left by an
 * earlier test cannot answer the calls.
 */
package app.binder;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import defPackage.BinderService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceBinderHelperTest {

    @Test
    public void namedBinderComesFromTheBoundService() {
        Application app = RuntimeEnvironment.getApplication();
        // a fresh process: no service bound or cached by an earlier test's app
        ServiceBinderHelper.remoteService = null;
        ServiceBinderHelper.cachedService = null;
        ServiceBinderHelper.bound = false;
        ServiceBinderHelper.binderCache.clear();
        final Binder prefs = new Binder();
        // attachInterface makes queryLocalInterface("prefs") on this binder return the anonymous
        // interface, which the adapter below relies on.
        prefs.attachInterface(new IInterface() {
            @Override
            public IBinder asBinder() {
                return prefs;
            }
        }, "prefs");
        ServiceBinderHelper.addFetcher((context, name) -> "prefs".equals(name) ? prefs : null);
        IBinder serviceBinder = Robolectric.buildService(BinderService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BinderService.class), serviceBinder);

        ServiceBinderHelper.InterfaceAdapter adapter = binder -> binder.queryLocalInterface("prefs");
        // The first call binds the service; its binder arrives on the main looper.
        assertNull(ServiceBinderHelper.connectService(app, "prefs", adapter));
        shadowOf(Looper.getMainLooper()).idle();

        // Once the looper has delivered the connection, the same call returns an interface whose
        // binder is the one the fetcher gave for "prefs".
        IInterface service = ServiceBinderHelper.connectService(app, "prefs", adapter);
        assertSame(prefs, service.asBinder());
        // A name the fetcher maps to null yields null.
        assertNull(ServiceBinderHelper.connectService(app, "other", adapter));
    }
}
