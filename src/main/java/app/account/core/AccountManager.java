/*
 * Holds a single process-wide AccountManager reached through Companion.getInstance(). Its
 * VipService keeps a list of VipStateListener objects and reads the VIP state from AdPreferences
 * on every request.
 */
package app.account.core;

import java.util.concurrent.CopyOnWriteArrayList;

import app.account.core.listener.VipStateListener;
import app.cache.model2.AdPreferences;

/** The account's services; the VIP service reads the VIP check (AdPreferences: the equity state) and keeps the screens listening to it. */
public final class AccountManager {
    public static final Companion Companion = new Companion();
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AccountManager instance = new AccountManager();

    private final VipService vipService = new VipService();

    public VipService getVipService() {
        return vipService;
    }

    public static final class Companion {
        public AccountManager getInstance() {
            return instance;
        }
    }

    public static final class VipService {
        /**
         * Copy-on-write, so listeners can be added or removed while the list is being iterated.
         */
        private final CopyOnWriteArrayList<VipStateListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(VipStateListener listener) {
            // Adding the same listener twice leaves a single entry, so it would be notified only
            // once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(VipStateListener listener) {
            listeners.remove(listener);
        }

        public VipStatus getVipInfo() {
            // Returns a new VipStatus on every call, reflecting AdPreferences at that moment;
            // nothing is cached.
            return new VipStatus(AdPreferences.isVip());
        }
    }
}
