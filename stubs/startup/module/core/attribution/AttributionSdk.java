// Stand-in for the start SDK's attribution module (startup.module.core.attribution, whose data class
// startup.module.core.attribution.data.AdNetworkSlot TinkerBaseApplication named), not served by Maven Central.
// It asks no server: once the agreed app has started it reports the attribution complete to the app's status store.
package startup.module.core.attribution;

import android.content.Context;

import app.attribution.core.AttributionInfo;
import app.sdk.core.startup.status.AdNetworkSlot;

public final class AttributionSdk {

    private AttributionSdk() {
    }

    public static void start(Context context) {
        AdNetworkSlot.INSTANCE.getInstance().updateInfo(context, AttributionInfo.COMPLETED);
    }
}
