/*
 * Declares operations for updating, saving, reading and querying attribution info for a context,
 * and for passing it to a callback through keyMain. The nested holder supplies the shared
 * implementation.
 */
package app.sdk.core.startup.status;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.attribution.core.AttributionInfo;
import app.sdk.service.BeginHook;

public interface AdNetworkSlot extends BeginHook {

    void updateInfo(Context ctx, AttributionInfo info);
    void saveInfo(Context ctx, AttributionInfo info);
    void query(Context ctx, Function1<? super AttributionInfo, Unit> action);
    AttributionInfo getInfo(Context ctx);
    void keyMain(Function1<? super AttributionInfo, Unit> action);

    final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Returns no new object on each call, only the existing AdSlotConfig.EXTRA_ENABLED value.
         */
        public final AdNetworkSlot getInstance() { return AdSlotConfig.EXTRA_ENABLED; }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
