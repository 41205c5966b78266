/*
 * Starts the JVerification SDK and reports each step to VerifyPhaseTracker. setUp disables debug
 * mode, marks the listener phase, then calls init. The init callback, preLogin, records the init
 * result, then requests pre-login with a 5000 ms timeout, and that callback records the final
 * Result.
 */
package app.init;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import kotlin.jvm.internal.Intrinsics;

import app.cache.startup.CacheBootstrap;
import app.util.codec.codec.codec.StringDecoder;

public final class VerifySdkInit extends CacheBootstrap {

    static {
        // decodes a string at class load; the result is unused
        StringDecoder.decode(new byte[0], new byte[]{-81, 35});
    }

    public static final VerifySdkInit INSTANCE = new VerifySdkInit();

    @Override
    public void setUp(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[0], new byte[0]));
        JVerificationInterface.setDebugMode(false);
        // The phase is set before init starts, so the tracker shows this stage before any SDK
        // callback can report.
        VerifyPhaseTracker.INSTANCE.setPhase(VerifyPhase.LifecycleListener.INSTANCE);

        JVerificationInterface.init(application, (code, message) -> preLogin(application, code, message));
    }

    // Init callback: publishes the init result, then starts pre-login.
    public static final void preLogin(Application app, int code, String message) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[0], new byte[0]));

        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[0], new byte[0]));
        // The init result is published before the start marker, so PreLoginStarted is the latest
        // phase until the pre-login callback fires.
        VerifyPhaseTracker.INSTANCE.setPhase(new VerifyPhase.InitResult(code, message));
        VerifyPhaseTracker.INSTANCE.setPhase(VerifyPhase.PreLoginStarted.INSTANCE);

        int timeoutMillis = 5000;
        JVerificationInterface.preLogin(app, timeoutMillis, (i, r) -> onPreLoginResult(i, r));
    }

    public static final void onPreLoginResult(int code, String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[0], new byte[0]));
        VerifyPhaseTracker.INSTANCE.setPhase(new VerifyPhase.Result(code, message));
    }
}
