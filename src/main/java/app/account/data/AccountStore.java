/*
 * Keeps one SyncRecord in a private SharedPreferences file. save writes every field together with
 * a "saved" flag, load rebuilds the record only when that flag is set, and clear wipes the whole
 * file.
 */
package app.account.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.api.core.model.SyncRecord;

/** Local store of the signed-in account (one record). */
public final class AccountStore {

    private static final String PREFS = "account_store";

    private AccountStore() {
    }

    public static void save(Context context, SyncRecord record) {
        // The "saved" flag is what load checks, so a record with null strings still counts as
        // present; apply writes asynchronously.
        prefs(context).edit()
                .putBoolean("saved", true)
                .putInt("code", record.code)
                .putString("userId", record.userId)
                .putString("token", record.token)
                .putString("cookie", record.cookie)
                .putString("title", record.title)
                .apply();
    }

    /** The saved account, or null when nobody has signed in. */
    public static SyncRecord load(Context context) {
        SharedPreferences p = prefs(context);
        // A missing or false flag means nobody has signed in, so no partial record is built from
        // defaults.
        if (!p.getBoolean("saved", false)) {
            return null;
        }
        SyncRecord record = new SyncRecord();
        // A missing code reads back as 0, and missing strings read back as null.
        record.code = p.getInt("code", 0);
        record.userId = p.getString("userId", null);
        record.token = p.getString("token", null);
        record.cookie = p.getString("cookie", null);
        record.title = p.getString("title", null);
        return record;
    }

    /** Forgets the account (sign-out, account removal). */
    public static void clear(Context context) {
        // Removes every key, including "saved", so load returns null afterwards.
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context so the preferences file is the same whichever context is
        // passed in.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
