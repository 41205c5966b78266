// Stand-in for JVerification one-tap sign-in (cn.jiguang.verifysdk, not served): one-tap sign-in is unavailable here.
// Every call answers that the service is unavailable, so the app's own phone/SMS and WeChat sign-in show instead.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {

    /** Result code of every call: the one-tap service is not available on this device. */
    public static final int CODE_UNAVAILABLE = -1;
    public static final String MESSAGE_UNAVAILABLE = "one-tap sign-in unavailable";

    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, "");
        }
    }

    public static void dismissLoginAuthActivity() {
        uiConfig = null;
    }
}
