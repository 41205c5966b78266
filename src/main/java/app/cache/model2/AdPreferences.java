package app.cache.model2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.ads.ui.banner.EquitySyncManager;
import app.aiphoto.core.core.VipRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's VIP check and tip flags. VIP is the equity state (EquitySyncManager) that the equity server's reply leaves,
 * as the home and Mine screens read it; nothing in this class grants it. The tip flags are kept in one
 * SharedPreferences file: PicPikApp calls {@link #init(Context)} at each start; until then every flag reads its default.
 */
public final class AdPreferences {

    public static final AdPreferences INSTANCE = new AdPreferences();
    public static final AdPreferences Companion = INSTANCE;
    public static final AdPreferences instance = INSTANCE;

    /** Key of the VIP tip shown once on the VIP dialog. */
    public static final String DEFAULT_KEY = "vip_tip_shown";

    public static final class Key {
        public static final String MEMBER_INTERCEPTION = "member_interception";
    }

    public static final class Keys {
        public static final String KEY = "mine_vip_tip";
    }

    public static final class Callback2 {
        public static final String FLAG_KEY = "home_vip_tip";
    }

    public enum Type {
        DEFAULT, SAVE, GENERATE
    }

    static final String PREFS_NAME = "ad_preferences";

    private static Context context;

    private AdPreferences() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static AdPreferences get() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static boolean getBoolean(String key, boolean def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public void put(String key, boolean value) {
        setBoolean(key, value);
    }

    public static boolean isVip() {
        return EquitySyncManager.INSTANCE.getKeyMain().isActive();
    }

    public boolean isPremium() {
        return isVip();
    }

    /** VIP users are not counted against the free limits. */
    public boolean isUnlimited() {
        return isVip();
    }

    /** VIP users count against the daily limit instead of the free caps. */
    public boolean isEnabled() {
        return isVip();
    }

    public boolean current() {
        return isVip();
    }

    /** True where the work may go on without the award dialog (VIP). */
    public boolean setIsWorkInterrupt() {
        return isVip();
    }

    public boolean isVipTipShown() {
        return getBoolean(DEFAULT_KEY, false);
    }

    public void setVipTip(String key, boolean shown) {
        setBoolean(key, shown);
    }

    public static void setVipTip$default(AdPreferences self, String key, boolean shown, int mask, Object marker) {
        self.setVipTip(key, (mask & 2) != 0 ? true : shown);
    }

    /** Sends a user who isn't VIP to the VIP purchase screen; the type names where it was asked from. */
    public void readDefaultNumber(Type type, boolean fromDialog) {
        VipRouter.INSTANCE.open(type.name(), fromDialog);
    }

    public static void readDefaultNumber$default(AdPreferences self, Type type, boolean fromDialog, int mask, Object marker) {
        self.readDefaultNumber(type, (mask & 2) == 0 && fromDialog);
    }

    /** True while the home VIP tip still has to be shown (not VIP and not yet seen). */
    public static boolean check() {
        return !isVip() && getBoolean(Callback2.FLAG_KEY, true);
    }

    /** Marks the home VIP tip as seen, then goes on with {@code next}. */
    public static void showDialog(Context context, Fragment owner, Function0<Unit> next) {
        if (check()) setBoolean(Callback2.FLAG_KEY, false);
        if (context != null && next != null) next.invoke();
    }
}
