/*
 * Holds one process-wide VipSdk whose manager owns a single Listeners object, so every caller
 * going through INSTANCE.getManager().getListeners() reaches the same page-close callback and
 * purchase-dialog listener.
 */
package lib.core.common;

import app.equity.callback.PurchaseDialogListener;
import lib.core.common.util.PageCallback;

/** The VIP purchase module: its manager holds the listeners the app sets. */
public final class VipSdk {

    public static final VipSdk INSTANCE = new VipSdk();

    private final Manager manager = new Manager();

    public final Manager getManager() {
        return manager;
    }

    public static final class Manager {
        private final Listeners listeners = new Listeners();

        public final Listeners getListeners() {
            return listeners;
        }
    }

    public static final class Listeners {
        /**
         * Volatile, so a listener stored on one thread is seen by a reader on another without
         * locking.
         */
        private volatile PageCallback pageCallback;

        private volatile PurchaseDialogListener purchaseDialogListener;

        public final PageCallback getPageCallback() {
            return pageCallback;
        }

        public final PurchaseDialogListener getPurchaseDialogListener() {
            return purchaseDialogListener;
        }
    }
}
