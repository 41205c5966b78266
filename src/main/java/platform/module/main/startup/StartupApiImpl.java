package platform.module.main.startup;

/** The app's implementation of StartupApi, registered by ServiceRegistrant. */
public final class StartupApiImpl implements sdk.module.impl.service.StartupApi {

    public static final StartupApiImpl instance = new StartupApiImpl();
}
