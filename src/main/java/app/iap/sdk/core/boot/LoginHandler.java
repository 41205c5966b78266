/*
 * Handles one plugin call that may show a dialog driven by remote config. It reads a string from
 * RemoteConfig; if the string is non-empty and the activity is a FragmentActivity, it shows a
 * Logger dialog built from that string, routes completion through ResultCallback and sends a
 * report. Every call answers the IAP callback with a success map holding one boolean flag.
 */
package app.iap.sdk.core.boot;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import java.util.HashMap;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.args.bundle.ParamsRequest;
import app.ads.ui.banner.Logger;
import app.ui.main.feature.config.RemoteConfig;
import app.util.codec.codec.codec.StringDecoder;

public final class LoginHandler extends Lambda implements Function4 {
    public static final LoginHandler INSTANCE = new LoginHandler();

    @Override
    public Object invoke(Object activity, Object jSONObject, Object iAPCallback, Object callback2) {
        handle((Activity) activity, (JSONObject) jSONObject, (IAPCommonApi.IAPCallback) iAPCallback, (Function0) callback2);
        return Unit.INSTANCE;
    }

    public final void handle(Activity mActivity, JSONObject jSONObject, IAPCommonApi.IAPCallback iAPCallback, Function0<Unit> callback2) {
        String str = RemoteConfig.Companion.getInstance().getString(StringDecoder.decode(new byte[0], new byte[0]), "");
        boolean z = false;
        // The lookup falls back to an empty string, and an empty value skips the dialog and leaves
        // the flag false.
        boolean z2 = str.length() == 0;
        if (!z2) {
            if (mActivity != null && (mActivity instanceof FragmentActivity)) {
                Logger dialog = new Logger(str);
                dialog.setCallback(new ResultCallback(callback2));
                dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                ParamsRequest paramsRequest = new ParamsRequest();
                paramsRequest.setCode(StringDecoder.decode(new byte[0], new byte[0]));
                paramsRequest.getReport().report();
            }
            // The flag only records that a config value exists. It is true even when no dialog was
            // shown because the activity was null or not a FragmentActivity.
            z = true;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        Boolean bool = Boolean.valueOf(z);
        hashMap.put(StringDecoder.decode(new byte[0], new byte[0]), bool);
        // The IAP callback is answered right away in every case. Dismissal of the dialog is
        // reported separately, through the callback passed to setCallback.
        iAPCallback.onResult(IAPResult.success(hashMap));
    }

    public LoginHandler() {
        super(4);
    }
}
