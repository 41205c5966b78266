package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import kotlin.jvm.functions.Function0;

public final class ExposureTracker$1 extends kotlin.jvm.internal.Lambda<ExposureTracker> implements Function0<ExposureTracker> {
    public static final ExposureTracker$1 keyMain = new ExposureTracker$1();

    public ExposureTracker$1() {
        super(0);
    }

    @Override
    public final ExposureTracker invoke() {
        return new ExposureTracker();
    }
}
