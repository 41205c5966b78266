package device.info.core.store;

import android.content.Context;
import android.provider.Settings;

import app.deviceid.supplier.core.oaidhelper.OaidHelper;

/** The device's ids as the account and report calls send them: the Android id, and the OAID when a supplier gives one. */
public final class DeviceInfoStore {
    public static final Companion Companion = new Companion();
    private static final DeviceInfoStore INSTANCE = new DeviceInfoStore();

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getOaid(Context context) {
        return OaidHelper.getOaid(context);
    }

    public static final class Companion {
        public DeviceInfoStore getInstance() {
            return INSTANCE;
        }
    }
}
