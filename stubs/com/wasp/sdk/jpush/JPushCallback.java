// Stand-in for the com.wasp.sdk push wrapper (JPush): the callback the app registers for push events.
package com.wasp.sdk.jpush;

import android.content.Context;
import android.content.Intent;

public interface JPushCallback {
    void onCustomMessageArrived(Context context, JCustomMessage message);

    void onMultiActionClicked(Context context, Intent intent);

    void onNotifyMessageArrived(Context context, JNotificationMessage message);

    void onNotifyMessageOpened(Context context, JNotificationMessage message);

    void onNotifyTokenArrived(Context context, String token);

    void onOfflineMessageClicked(Context context, JOfflineMessage message);
}
