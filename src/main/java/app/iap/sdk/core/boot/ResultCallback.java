/*
 * Wraps an optional completion callback as a Function0 so a dialog can call it. Invoking the
 * wrapper runs the wrapped callback, or does nothing when none was given.
 */
package app.iap.sdk.core.boot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public ResultCallback(Function0<Unit> callback2) {
        super(0);
        this.callback = callback2;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        Function0<Unit> callback2 = this.callback;
        if (callback2 != null) {
            callback2.invoke();
        }
    }
}
