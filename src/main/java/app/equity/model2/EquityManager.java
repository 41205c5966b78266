package app.equity.model2;

import app.ads.ui.banner.EquitySyncManager;
import app.equity.model2.util.Callback2;

/** Entry to the user's equities for screens: they register for the equity state while they are shown. */
public final class EquityManager {

    private static final EquityManager INSTANCE = new EquityManager();

    private final ViewModel viewModel = new ViewModel();

    private EquityManager() {
    }

    public static EquityManager manager() {
        return INSTANCE;
    }

    public ViewModel viewModel() {
        return viewModel;
    }

    public static final class ViewModel {

        public void init(Callback2 owner) {
            EquitySyncManager.INSTANCE.addListener(owner);
        }

        public void release(Callback2 owner) {
            EquitySyncManager.INSTANCE.removeListener(owner);
        }
    }
}
