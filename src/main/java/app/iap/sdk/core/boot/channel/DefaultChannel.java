package app.iap.sdk.core.boot.channel;

import android.content.Context;

/** The default payment channel: init gives it the address of the IAP service. */
public final class DefaultChannel {
    public String address;

    public void init(Context context, String address) {
        this.address = address;
    }
}
