package common.account.user.info.store.impl;

import android.content.Context;

import app.account.data.AccountStore;
import app.net.api.core.model.SyncRecord;
import common.account.user.info.entity.UserInfo;

/** The signed-in user's info: the account the sign-in saved (AccountStore); null while nobody is signed in. */
public final class UserManager {

    private UserManager() {
    }

    public static UserInfo getUserInfo(Context context) {
        SyncRecord record = AccountStore.load(context);
        if (record == null || record.userId == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userId = record.userId;
        // Only phone (8) and WeChat (9) sign-ins are full accounts (Settings offers sign-out and removal for these alone)
        info.guest = record.code != 8 && record.code != 9;
        return info;
    }
}
