package core.info;

/** The crash handling of this process: when it started, the version code it runs and whether it is installed. */
public final class CrashState {
    public static long startTime;
    public static long buildId;
    public static boolean enabled;

    private CrashState() {
    }
}
