/*
 * Posts a text notification for a pushed entry. It picks the intent a tap should start and asks
 * Dispatcher2 whether the app may notify. It then either hands the entry to NotificationFallback,
 * when the app may not notify and that fallback is enabled, or fills a RemoteViews layout with the
 * entry's description and value. In the second case it posts the notification through
 * Dispatcher2's build and show calls.
 */
package app.ui.core.impl.notify.builder;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.common.utils.U;
import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;
import app.cache8.NotificationFallback;
import app.cache8.Dispatcher2;
import app.cache.pages.store.model.Entry;

public final class TextNotificationBuilder extends NotificationBuilder {

    @Override
    @SuppressLint("RemoteViewLayout")
    public void show(Entry entry) {
        Context appContext = U.getContext();
        String desc = entry.getDescription();
        String content = entry.getValue();
        Intent intent;
        // An entry with a link gets an intent carrying the parsed link; without a link, the tap
        // goes to IntentForwardActivity.
        if (entry.getLink() != null) {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(entry.getLink()));
        } else {
            intent = new Intent(appContext, IntentForwardActivity.class);
        }
        // The current time cut to int serves both as the notification id and as the broadcast
        // request code, so posts made in different milliseconds get different ids and don't
        // replace one another.
        int notificationID = (int) System.currentTimeMillis();
        boolean appEnableNotification = Dispatcher2.shouldNotify(appContext, entry);
        if (!appEnableNotification && NotificationFallback.config.isEnabled()) {//通知栏开关
            new NotificationFallback().show(entry);
            return;
        }
        RemoteViews remoteView;
        // On API 30 and below, when the app may not notify, layout g5 is used and its view nw
        // sends a broadcast carrying the notification id as an extra; otherwise layout g6 is used,
        // with no click handler on its views.
        if (Build.VERSION.SDK_INT <= 30 && !appEnableNotification) {//小于12要求
            remoteView = new RemoteViews(appContext.getPackageName(), R.layout.g5);//自定义布局
            Intent remoteIntent = new Intent();
            remoteIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationID);
            PendingIntent remotePendingIntent = PendingIntent.getBroadcast(appContext, notificationID, remoteIntent, 0);
            remoteView.setOnClickPendingIntent(R.id.nw, remotePendingIntent);
        } else {
            remoteView = new RemoteViews(appContext.getPackageName(), R.layout.g6);//自定义布局
        }
        remoteView.setTextViewText(R.id.a7b, desc);
        remoteView.setTextViewText(R.id.a6f, content);
        Dispatcher2 notificationManager = Dispatcher2.getInstance();
        notificationManager.showNotification(appContext, notificationID, notificationManager.buildNotification(appContext, desc, content, R.drawable.z5, remoteView, intent));
    }
}
