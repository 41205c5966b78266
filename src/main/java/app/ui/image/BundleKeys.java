package app.ui.image;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holder of the in-app purchase state refresher that every base activity pokes on resume.
 */
public final class BundleKeys {

    public static final Lazy<IapRefresher> iapLazy = LazyKt.lazy(IapRefresher::new);

    private BundleKeys() {
    }

    /** Runs the purchase-state refresh actions registered with it. */
    public static final class IapRefresher {

        public final CopyOnWriteArrayList<Runnable> actions = new CopyOnWriteArrayList<>();

        public void refresh() {
            for (Runnable action : actions) {
                action.run();
            }
        }
    }
}
