package app.codec2;

public final class NativeLibraryLoader {
    private NativeLibraryLoader() {}

    /** Set by the host through app.config.AppUtils.setExperiments. */
    public interface LoadStrategy {
    }
}
