/*
 * Builds a fresh AppConfig on each invoke; AppConfig's lazy holder calls its INSTANCE once to
 * create the shared configuration.
 */
package app.cache.model2.NotifyGuideDialog.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfigFactory extends Lambda<AppConfig>
    implements Function0<AppConfig> {

    public static final AppConfigFactory INSTANCE = new AppConfigFactory();

    @Override
    public final AppConfig invoke() {
        return new AppConfig();
    }

    public AppConfigFactory() {
        super(0);
    }
}
