/*
 * Receives JPush events from JPushHelper's registered callback, which invokes it only while
 * JPushHelper.callback is non-null and before its own parsing and reporting.
 */
package app.push.core.jpush.listener;

import android.content.Context;
import android.content.Intent;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;

/**
 * Optional listener that JPushHelper forwards JPush events to; it gets no token events.
 */
public interface JPushEventListener {

    /**
     * Gets the raw custom message even when its payload is empty and will not be parsed.
     */
    void onCustomMessageArrived(Context context, JCustomMessage jCustomMessage);

    void onMultiActionClicked(Context context, Intent intent);

    void onNotifyMessageArrived(Context context, JNotificationMessage jNotificationMessage);

    void onNotifyMessageOpened(Context context, JNotificationMessage jNotificationMessage);

    void onOfflineMessageClicked(Context context, JOfflineMessage jOfflineMessage);

}
