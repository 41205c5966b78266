/*
 * Keeps one AttributionInfo per install in a private preferences file, stored as its enum constant
 * name. updateInfo saves the value first and then calls every listener added through keyMain.
 * query and getInfo read the stored value back, and give AttributionInfo.DEFAULT until something
 * has been saved.
 */
package app.sdk.core.startup.status;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CopyOnWriteArrayList;

import app.attribution.core.AttributionInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The attribution state of this install, kept in shared preferences; listeners hear each update. */
public final class AdSlotConfig implements AdNetworkSlot {

    /**
     * All state lives in the preferences file and the listener list, so this shared instance is
     * the one every caller uses.
     */
    public static final AdSlotConfig EXTRA_ENABLED = new AdSlotConfig();

    private static final String PREFS_NAME = "attribution_status";
    private static final String KEY_INFO = "info";

    /**
     * Iteration works on a snapshot, so a listener added during updateInfo is not called in that
     * same pass.
     */
    private final CopyOnWriteArrayList<Function1<? super AttributionInfo, Unit>> listeners = new CopyOnWriteArrayList<>();

    private SharedPreferences prefs(Context ctx) {
        // Going through the application context makes every passed Context open the same file.
        return ctx.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void updateInfo(Context ctx, AttributionInfo info) {
        // Saving comes before notifying, so a listener that calls getInfo sees the new value.
        saveInfo(ctx, info);
        for (Function1<? super AttributionInfo, Unit> listener : listeners) {
            listener.invoke(info);
        }
    }

    @Override
    public void saveInfo(Context ctx, AttributionInfo info) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs(ctx).edit().putString(KEY_INFO, info.name()).apply();
    }

    @Override
    public void query(Context ctx, Function1<? super AttributionInfo, Unit> action) {
        // The action is called once, right away, with the current value; it is not registered for
        // later updates.
        action.invoke(getInfo(ctx));
    }

    @Override
    public AttributionInfo getInfo(Context ctx) {
        String name = prefs(ctx).getString(KEY_INFO, null);
        // A stored name that matches no AttributionInfo constant makes valueOf throw
        // IllegalArgumentException.
        return name == null ? AttributionInfo.DEFAULT : AttributionInfo.valueOf(name);
    }

    @Override
    public void keyMain(Function1<? super AttributionInfo, Unit> action) {
        // Listeners are never removed here, and adding the same one twice makes it run twice per
        // update.
        listeners.add(action);
    }
}
