/*
 * Builds and posts a custom-layout notification for a store entry, with an image loaded by Glide.
 * The entry's link decides the tap intent, and NotificationFallback may take the entry instead.
 * Otherwise the SDK level and the Dispatcher2.isAppForeground result pick one of two RemoteViews
 * layouts; text views are filled, Dispatcher2 builds and posts the Notification, and a
 * NotificationTarget sharing the view, notification and ID lets the image load update it.
 */
package app.ui.core.impl.notify.builder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.common.utils.U;
import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;
import com.melvozo.picpik.aigpt.cn.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.NotificationTarget;
import app.util.codec.codec.codec.StringDecoder;
import app.cache8.NotificationFallback;
import app.cache8.Dispatcher2;
import app.cache.pages.store.model.Entry;

public final class ImageNotificationBuilder extends NotificationBuilder {

    @Override
    @SuppressLint("RemoteViewLayout")
    public void show(Entry entry) {
        Context appContext = U.getContext();
        String content = entry.getValue();
        Intent intent;
        // A non-null link gives an intent with the parsed link as its data; a null link opens
        // IntentForwardActivity instead.
        if (entry.getLink() != null) {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(entry.getLink()));
        } else {
            intent = new Intent(appContext, IntentForwardActivity.class);
        }

        // The millisecond clock cut to int is used as the notification ID, the broadcast request
        // code and the Glide target ID, so all three point to one notification.
        int notificationID = (int) System.currentTimeMillis();
        boolean appEnableNotification = Dispatcher2.isAppForeground(appContext);
        // Runs only when isAppForeground returned false and the fallback config is enabled,
        // returning before any view is built.
        if (!appEnableNotification && NotificationFallback.config.isEnabled()) {//通知栏开关
            new NotificationFallback().show(entry);
            return;
        }
        RemoteViews remoteView;
        String title;
        // For SDK 30 or lower with a false foreground result, the owner is the image source and
        // R.id.nw gets a broadcast carrying notificationID; otherwise the alt title is used with
        // no click broadcast.
        if (Build.VERSION.SDK_INT <= 30 && !appEnableNotification) {//小于12要求
            title = entry.getOwner();
            remoteView = new RemoteViews(appContext.getPackageName(), R.layout.ge);//自定义布局
            Intent remoteIntent = new Intent();
            remoteIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationID);
            PendingIntent remotePendingIntent = PendingIntent.getBroadcast(appContext, notificationID, remoteIntent, 0);
            remoteView.setOnClickPendingIntent(R.id.nw, remotePendingIntent);
        } else {
            title = entry.getAltTitle();
            remoteView = new RemoteViews(appContext.getPackageName(), R.layout.gf);//自定义布局
        }
        remoteView.setTextViewText(R.id.a6f, content);
        String desc = entry.getDescription();
        remoteView.setTextViewText(R.id.a7b, desc);
        remoteView.setTextViewText(R.id.a7_, "");
        Dispatcher2 notificationManager = Dispatcher2.getInstance();
        Notification notification = notificationManager.buildNotification(appContext, desc, content, R.drawable.z5, remoteView, intent);
        // Once Glide delivers a bitmap, this target sets it on R.id.o9 and posts the notification
        // again under the same ID.
        NotificationTarget adCustomTarget = new NotificationTarget(appContext, R.id.o9, remoteView, notification, notificationID);
        int notificationIcon = R.drawable.z5;
        if (!appEnableNotification) {
            notificationIcon = R.drawable.z4;
        }
        // load the image (or the fallback drawable when it is empty) into the custom view
        Glide.with(appContext)
                .asBitmap()
                .load(title == null || title.length() == 0 ? notificationIcon : title)
                .transform(new RoundedCorners(12))
                .placeholder(notificationIcon)
                .error(notificationIcon)
                .into(adCustomTarget);
        // Posted right away with text only; an empty or null title loads the icon drawable
        // instead.
        notificationManager.showNotification(appContext,notificationID, notification);
    }
}
