/*
 * Supplies the lazy initializer for the presenter's ad manager: one shared zero-argument function
 * that returns the SplashAdManager singleton each time it is invoked.
 */
package ads.banner.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashPresenterInitializer extends Lambda<SplashAdManager>
        implements Function0<SplashAdManager> {

    public static final SplashPresenterInitializer keyMain =
            new SplashPresenterInitializer();

    @Override
    public final SplashAdManager invoke() {
        return SplashAdManager.Companion.getInstance();
    }

    public SplashPresenterInitializer() {
        super(0);
    }
}
