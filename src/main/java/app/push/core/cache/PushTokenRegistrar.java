/*
 * Decides when to send the stored FCM token to the push server and sends it off the calling
 * thread. init registers for screen-on broadcasts and runs register once on the thread pool; each
 * later screen-on calls register again until a successful bind sets lock. register picks the
 * token, detects an app version change, and calls registerWith only when shouldRegister finds the
 * bind interval has passed. RegisterTask and RegisterCallback2 then record the bind time, the
 * token and the version.
 */
package app.push.core.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.cache.init.AppUtils;
import app.push.cache.PushConfig;
import app.push.cache.ThreadPool;
import app.net.http.HttpHelper;
import app.net.http.LazyValue;
import app.push.encoding.KeyValueStore;
import app.token.TokenStore;

/**
 * Registers the FCM token with the push server, at most once per bind interval.
 */
public class PushTokenRegistrar {
    public static final LazyValue<PushTokenRegistrar> INSTANCE = new LazyValue<PushTokenRegistrar>() {

        @Override
        public PushTokenRegistrar create() {
            return new PushTokenRegistrar();
        }
    };

    /**
     * Set true by RegisterCallback2 after a successful bind and false after a failure; while it is
     * true, register and the screen-on receiver do nothing.
     */
    public boolean lock = false;
    public Bundle bundle;
    public Context context;

    public PushTokenRegistrar() {

    }

    public static PushTokenRegistrar getInstance() {
        return INSTANCE.get();
    }

    public static boolean setLocked(PushTokenRegistrar helper, boolean locked) {
        helper.lock = locked;
        return locked;
    }

    public static Context getContext(PushTokenRegistrar helper) {
        return helper.context;
    }

    public void init() {
        context = AppUtils.getContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        try {
            // A registration failure is swallowed, so the first register on the thread pool still
            // runs without the receiver.
            context.registerReceiver(screenReceiver, intentFilter);
        } catch (Exception e) {

        }
        ThreadPool.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                HttpHelper.clearCalls();
                PushTokenRegistrar.this.register();
            }
        });
    }

    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                if (!lock) {
                    PushTokenRegistrar.this.register();
                }
            }
        }
    };

    /**
     * Sends the token to the server on the thread pool.
     *
     * @param token token
     */
    public void registerWith(String token) {
        // Needs init to have set context, plus a non-empty token and device id; otherwise nothing
        // is sent.
        if (context == null
                || TextUtils.isEmpty(token)
                || TextUtils.isEmpty(AppUtils.getDeviceId())) {
            return;
        }
        ThreadPool.getExecutor().submit(new RegisterTask(this, token));
    }

    public final void register() {
        if (TextUtils.isEmpty(AppUtils.getDeviceId())) {
            return;
        }
        if (lock) {
            return;
        }
        String token = KeyValueStore.get(context, "_fcm_token");
        String vc = KeyValueStore.get(context, "_vc");
        if (!TextUtils.isEmpty(vc)) {
            // A stored version code that differs from the current one moves the token into
            // TokenStore's refresh slot and clears the token and the bind time. The now-empty
            // _bind_time makes shouldRegister return true.
            boolean hasUpdate = AppUtils.getVersionCode() != Integer.parseInt(vc);
            if (hasUpdate) {
                TokenStore.setFcmRefreshToken(token);
                token = null;
                KeyValueStore.put2("_fcm_token", "");
                KeyValueStore.put2("_bind_time", "");
            }
        }
        if (!TextUtils.isEmpty(token)) {
            if (shouldRegister()) {
                registerWith(token);
            }
            return;
        }

        // With no stored token, the refresh token kept by TokenStore is the fallback, and it is
        // still subject to the interval.
        if (!shouldRegister()) {
            return;
        }
        token = TokenStore.getFcmRefreshToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        registerWith(token);


    }

    public Bundle getBundle() {
        return bundle;
    }

    public final boolean shouldRegister() {
        long now = System.currentTimeMillis();
        long last = 0L;
        try {
            // An empty or non-numeric stored value throws NumberFormatException and leaves last at
            // 0, which counts as long overdue.
            last = Long.valueOf(KeyValueStore.get(context, "_bind_time"));
        } catch (NumberFormatException e) {

        }
        int interval = PushConfig.getBindInterval();
        // interval is in hours, and 60L widens the product to long, so 24 gives 86,400,000 ms with
        // no int overflow; now < last treats a clock set backwards as due.
        return now < last || ((now - last) > interval * 60L * 60 * 1000);

    }
}
