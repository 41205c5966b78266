/*
 * Stateless zero-argument function whose invoke builds a new AppSettings on every call; callers
 * can share the single INSTANCE.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AppSettings$1 extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final AppSettings$1 INSTANCE = new AppSettings$1();

    public AppSettings$1() {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
    }

    @Override // ReceiverRegistry.support.lifecycle.Provider
    public final AppSettings invoke() {
        return new AppSettings();
    }
}
