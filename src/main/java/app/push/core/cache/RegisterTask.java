/*
 * Stamps the bind time, then sends the device id and token to PushMessageDb.registerClient with a
 * RegisterCallback2 to handle the reply.
 */
package app.push.core.cache;

import app.push.db.PushMessageDb;
import app.cache.init.AppUtils;
import app.push.encoding.KeyValueStore;

public class RegisterTask implements Runnable {
    public final PushTokenRegistrar dialogHelper;
    public final String token;

    public RegisterTask(PushTokenRegistrar dialogHelper, String token) {
        this.dialogHelper = dialogHelper;
        this.token = token;
    }

    @Override
    public void run() {
        // Written before the request, so a failed or pending bind still delays the next attempt by
        // the bind interval.
        KeyValueStore.put2("_bind_time", String.valueOf(System.currentTimeMillis()));
        PushMessageDb.registerClient(PushTokenRegistrar.getContext(dialogHelper), AppUtils.getDeviceId(), token, new RegisterCallback2(this, PushTokenRegistrar.getContext(dialogHelper)));
    }

}
