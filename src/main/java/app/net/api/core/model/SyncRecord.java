package app.net.api.core.model;

import android.content.Context;

import app.account.data.AccountStore;

/** The signed-in account the account server answers a sign-in with; saved locally on success. */
public class SyncRecord {

    /** Login type of the account (8 phone number and SMS code, 9 WeChat). */
    public int code;

    public String userId;

    public String token;

    public String cookie;

    public String title;

    /** Keeps the record as the current account. */
    public void save(Context context, SyncRecord record) {
        AccountStore.save(context, record);
    }
}
