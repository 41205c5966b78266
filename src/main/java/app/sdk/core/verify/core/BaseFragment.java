/*
 * Checks a string, sends it with the app id to a token endpoint built from the remote host, and
 * reports the outcome through a ResultCallback posted to the main thread. requestToken runs its
 * checks in order: empty input, then a full regex match against keyMain, then the request, built
 * by BaseFragment$1 and parsed by BaseFragment$2. Each path ends in exactly one notify method,
 * which maps the outcome to a failure code or to onSuccess. Static fields hold the shared handler
 * and the result codes.
 */
package app.sdk.core.verify.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

import app.http.cookie.RemoteConfig;
import app.sdk.core.http.callback.ResultCallback;
import app.net.core.http.ApiException;
import app.net.core.http.LazyKt;
import app.wxlogin.model.AuthResult;

import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment {

    /**
     * Created lazily on the first requestToken call and reused by every later call.
     */
    public static Handler mainHandler;
    public static final String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{13, -83});
    public static final BaseFragment INSTANCE;
    public static String codeTwo;
    public static String keyMain;
    /**
     * A response succeeds only when its code equals this value and its data equals Boolean true.
     */
    public static int CODE_SUCCESS;
    /**
     * Failure code reported for empty or null input.
     */
    public static int binding;
    /**
     * Failure code reported when the input does not fully match keyMain.
     */
    public static int CODE_LIMIT;
    /**
     * Failure code reported when the request throws ApiException.
     */
    public static int CODE_UNKNOWN;

    static {
        // the decoded value is not used
        StringDecoder.decode(new byte[]{}, new byte[]{88, -93});
        INSTANCE = new BaseFragment();
        codeTwo = StringDecoder.decode(new byte[]{}, new byte[]{126, -18});
        keyMain = StringDecoder.decode(new byte[]{}, new byte[]{-68, 22});
        CODE_SUCCESS = 1;
        binding = 10000;
        CODE_LIMIT = 10006;
        CODE_UNKNOWN = -1;
    }

    public final String getCodeTwo() {
        return codeTwo;
    }

    public final String getToken(Context context) {
        // KEY_TOKEN is appended directly to the host string, with no separator added.
        return RemoteConfig.getInstance(context).getHost() + KEY_TOKEN;
    }

    public final void requestToken(Context context, String str, ResultCallback<String> adSlotConfig) {
        // results are always delivered on the main thread
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (TextUtils.isEmpty(str)) {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(() -> notifyEmptyInput(adSlotConfig));
                return;
            }
            return;
        }
        // Regex.matches requires the whole string to match, not just part of it.
        if (!new Regex(keyMain).matches(str)) {
            Handler handler5 = mainHandler;
            if (handler5 != null) {
                handler5.post(() -> notifyInvalidInput(adSlotConfig));
            }
            return;
        }
        try {
            // The response is kept in a Ref so the posted lambda can read it later.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // The request runs on the calling thread; only the callbacks are posted to the main
            // thread.
            Object response = LazyKt.requestJson(getToken(context), new BaseFragment$1(str), BaseFragment$2.INSTANCE);
            objectRef.element = response;
            // For example, code 1 with data true succeeds, while code 1 with data false, or any
            // other code, fails with the response's own code and message.
            if (((AuthResult) response).getCode() != CODE_SUCCESS || !Intrinsics.areEqual(((AuthResult) objectRef.element).getData(), true)) {
                Handler handler2 = mainHandler;
                if (handler2 != null) {
                    handler2.post(() -> notifyRequestFailure(adSlotConfig, objectRef));
                    return;
                }
                return;
            }
            Handler handler3 = mainHandler;
            if (handler3 != null) {
                handler3.post(() -> notifySuccess(adSlotConfig));
                return;
            }
            return;
        } catch (ApiException e) {
            e.printStackTrace();
            Handler handler4 = mainHandler;
            if (handler4 != null) {
                handler4.post(() -> notifyError(adSlotConfig));
                return;
            }
            return;
        }
    }

    public static final void notifyEmptyInput(ResultCallback adSlotConfig) {
        adSlotConfig.onFailure(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final void notifyRequestFailure(ResultCallback adSlotConfig, Ref.ObjectRef configStore) {
        adSlotConfig.onFailure(((AuthResult) configStore.element).getCode(), ((AuthResult) configStore.element).getMessage());
    }

    public static final void notifyInvalidInput(ResultCallback adSlotConfig) {
        adSlotConfig.onFailure(CODE_LIMIT, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final void notifyError(ResultCallback adSlotConfig) {
        adSlotConfig.onFailure(CODE_UNKNOWN, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final void notifySuccess(ResultCallback adSlotConfig) {
        // On success the callback gets an empty string, not any value from the response.
        adSlotConfig.onSuccess("");
    }
}
