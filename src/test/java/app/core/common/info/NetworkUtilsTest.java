/*
 * Checks that NetworkUtils.isVpnActive reports a VPN when it is one of two connected networks and
 * the SDK level reads 22. A helper registers shadow networks with connected info and a single
 * transport each. The test lists a VPN before a Wi-Fi network, hands the connectivity manager over
 * through a context wrapper, and swaps Build.VERSION.SDK_INT for the call, restoring it
 * afterwards.
 */
package app.core.common.info;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilsTest {

    /**
     * Each network gets CONNECTED NetworkInfo of type TYPE_WIFI and capabilities holding only the
     * given transport, so only the capabilities tell the two networks apart.
     */
    private static void addNetwork(ConnectivityManager cm, int id, int transport) {
        Network network = ShadowNetwork.newInstance(id);
        shadowOf(cm).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(network, caps);
    }

    /** On API 21-22 every connected network is checked; a VPN listed before another network still counts. */
    @Test
    public void aVpnListedBeforeAnotherConnectedNetworkIsActive() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the shadow's default networks, so only the two added below exist, with the VPN
        // first.
        shadowOf(cm).clearAllNetworks();
        addNetwork(cm, 1, NetworkCapabilities.TRANSPORT_VPN);
        addNetwork(cm, 2, NetworkCapabilities.TRANSPORT_WIFI);
        // The wrapper returns the same manager for every service name, so the code under test sees
        // exactly these networks.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return cm;
            }
        };
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field that ReflectionHelpers overwrites; the finally block
        // puts the old value back so later tests run at the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertTrue(NetworkUtils.isVpnActive(context));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
