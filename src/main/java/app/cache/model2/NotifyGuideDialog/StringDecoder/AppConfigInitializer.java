/*
 * Serves as the zero-argument factory that keyMain calls once to build the AppConfig; super(0)
 * declares that arity.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfigInitializer extends Lambda<AppConfig> implements Function0<AppConfig> {

    public static final AppConfigInitializer INSTANCE = new AppConfigInitializer();

    @Override
    public final AppConfig invoke() {
        return new AppConfig();
    }

    public AppConfigInitializer() {
        super(0);
    }
}
