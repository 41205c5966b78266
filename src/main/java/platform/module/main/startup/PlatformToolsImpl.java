package platform.module.main.startup;

/** The app's implementation of PlatformTools, registered by ServiceRegistrant. */
public final class PlatformToolsImpl implements platform.module.service.PlatformTools {

    public static final PlatformToolsImpl instance = new PlatformToolsImpl();
}
