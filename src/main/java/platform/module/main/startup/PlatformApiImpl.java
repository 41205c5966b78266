package platform.module.main.startup;

/** The app's implementation of PlatformApi, registered by ServiceRegistrant. */
public final class PlatformApiImpl implements sdk.module.impl.service.PlatformApi {

    public static final PlatformApiImpl instance = new PlatformApiImpl();
}
