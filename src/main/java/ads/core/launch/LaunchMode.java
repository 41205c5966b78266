package ads.core.launch;

/** How this launch goes on from the splash: with a splash ad or straight on. */
public enum LaunchMode {
    NO_AD, SHOW_AD
}
