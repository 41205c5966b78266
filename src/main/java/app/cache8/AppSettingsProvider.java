/*
 * Supplies the zero-argument factory that the lazy AppSettings holder calls once to build its
 * single instance; keyMain is that shared factory object.
 */
package app.cache8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppSettingsProvider extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final AppSettingsProvider keyMain = new AppSettingsProvider();

    @Override
    public final AppSettings invoke() {
        return new AppSettings();
    }

    public AppSettingsProvider() {
        super(0);
    }
}
