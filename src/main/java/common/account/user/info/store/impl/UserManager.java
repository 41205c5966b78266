package common.account.user.info.store.impl;

import android.content.Context;
import android.content.SharedPreferences;

import common.account.user.info.entity.UserInfo;

/** The signed-in user's info, kept in preferences; null while nobody is signed in. */
public final class UserManager {
    private static final String PREFS = "user_info";

    private UserManager() {
    }

    public static UserInfo getUserInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userId = userId;
        info.guest = prefs.getBoolean("guest", false);
        return info;
    }
}
