/*
 * Shows an update notification that can carry up to two images, fetched asynchronously before the
 * notification goes out. canShow allows display only when the parent check, app initialization, a
 * retry flag and a rate-limit interval all pass. show builds a PendingNotification and starts one
 * load for each non-empty image URL. Each load callback marks its side ready under the instance
 * lock, and the callback that finds the other side already ready sends the task to a main-looper
 * handler. The handler passes the task to doPostNotification.
 */
package app.jobs.lifecycle;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.notify.Callback2;
import app.notify.ImageLoader;
import app.image.appinfo.AppUpdateInfo;
import app.guide.NotificationActionReceiver;
import app.cache.io.AnalyticsBundles;
import app.cache.io.EventSender;
import notify.image.NotificationHelper;
import app.throttle2.RateLimiter;
import app.cache.init.AppUtils;

public class ImageNotification extends UpdateNotifier {
    /**
     * Bound to the main looper, so the post step runs on the main thread whatever thread the image
     * callbacks use; only messages with what equal to 1, whose obj is a PendingNotification, are
     * acted on.
     */
    public Handler mainHandler;
    /**
     * Read again by the next call to show, which seeds its new task with this bitmap.
     */
    public Bitmap loadedPrimaryBitmap;
    public Bitmap loadedSecondaryBitmap;
    // The notification is posted once both the primary and the secondary image are ready.
    public boolean primaryReady;
    /**
     * show sets each flag to true when that image has no URL, so a side with nothing to load never
     * holds up the other.
     */
    public boolean secondaryReady;

    /**
     * Request handed through the handler message; the bitmaps stay mutable because load callbacks
     * fill them in after construction.
     */
    public static class PendingNotification {
        public final AppUpdateInfo info;
        public final PendingIntent contentIntent;
        public final PendingIntent actionIntent;
        public final long id;
        public final String tag;
        public Bitmap primaryBitmap;
        public Bitmap secondaryBitmap;

        public PendingNotification(AppUpdateInfo data, PendingIntent pendingIntent, PendingIntent pendingIntent1, Bitmap bitmap0, Bitmap bitmap1, long id, String tag) {
            this.primaryBitmap = bitmap0;
            this.secondaryBitmap = bitmap1;
            this.info = data;
            this.contentIntent = pendingIntent;
            this.actionIntent = pendingIntent1;
            this.id = id;
            this.tag = tag;
        }
    }
    public ImageNotification(Context context, String channelId) {
        super(context, channelId);
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == 1) {
                    PendingNotification task = (PendingNotification)msg.obj;
                    ImageNotification.this.doPostNotification(ImageNotification.this.context, task);
                }
            }
        };
    }

    public final void doPostNotification(Context context, PendingNotification task) {
        // The display is recorded with RateLimiter only when isAllowed returns true for this task.
        if(NotificationHelper.isAllowed(context, task)) {
            RateLimiter.recordShown(context, task.info);
        }
    }

    @Override
    public boolean canShow(AppUpdateInfo data) {
        if(!super.canShow(data)) {
            return false;
        }
        if(!AppUtils.instance.isInitialized()) {
            return false;
        }
        boolean retry = data.isRetry();
        boolean intervalPassed = RateLimiter.isIntervalPassed(this.context, data);
        // Both must hold, so an update that is not a retry is never shown here, even once the
        // interval has passed.
        return retry && intervalPassed;
    }

    @Override
    public void show(Context context, AppUpdateInfo data, PendingIntent pendingIntent, Callback2<Context> callback) {
        String url = data.secondaryImageUrl;
        boolean hasPrimary = !TextUtils.isEmpty(data.primaryImageUrl);
        boolean hasSecondary = !TextUtils.isEmpty(url);
        // Example: a primary URL with an empty secondary URL gives primaryReady false and
        // secondaryReady true, so only the primary load starts, and its callback, seeing
        // secondaryReady true, posts the task.
        this.primaryReady = !hasPrimary;
        this.secondaryReady = !hasSecondary;
        ImageLoader loader = UpdateReceiver.getInstance().getImageManager().getImageLoader();
        PendingIntent action = NotificationActionReceiver.createPendingIntent(context, data, this.getNotificationId(), this.getNotificationTag());
        // The task starts with bitmaps kept from earlier loads, so a side whose load fails can
        // still carry a previous image.
        PendingNotification task = new PendingNotification(data, pendingIntent, action, this.loadedPrimaryBitmap, this.loadedSecondaryBitmap, this.getNotificationId(), this.getNotificationTag());

        if(hasPrimary && loader != null) {
            loader.load(context, data.primaryImageUrl, new ImageLoader.ResultListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    // The third argument is 1 after a successful load and 0 after a failed one.
                    EventSender.sendEventChecked(67305333, AnalyticsBundles.loadResultBundle(task.id, data.primaryImageUrl, 1), true);
                    task.primaryBitmap = bitmap;
                    // Setting this flag and checking the other under one lock means that when both
                    // loads finish together, the later one to enter sees the earlier flag and
                    // sends the message.
                    synchronized(ImageNotification.this) {
                        ImageNotification.this.primaryReady = true;
                        ImageNotification.this.loadedPrimaryBitmap = bitmap;
                        if(ImageNotification.this.secondaryReady) {
                            ImageNotification.this.mainHandler.sendMessage(ImageNotification.this.mainHandler.obtainMessage(1, task));
                            ImageNotification.this.primaryReady = false;
                        }
                    }
                }

                @Override
                public void onLoadFailed(String e) {
                    // The decoded application icon goes into the field only; this task keeps the
                    // primary bitmap it was built with.
                    ImageNotification.this.loadedPrimaryBitmap = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
                    synchronized(ImageNotification.this) {
                        ImageNotification.this.primaryReady = true;
                        if(ImageNotification.this.secondaryReady) {
                            ImageNotification.this.mainHandler.sendMessage(ImageNotification.this.mainHandler.obtainMessage(1, task));
                            ImageNotification.this.primaryReady = false;
                        }
                    }
                    EventSender.sendEventChecked(67305333, AnalyticsBundles.loadResultBundle(task.id, data.primaryImageUrl, 0), true);
                }
            });
        }

        if(hasSecondary && loader != null) {
            loader.load(context, url, new ImageLoader.ResultListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    EventSender.sendEventChecked(67305333, AnalyticsBundles.loadResultBundle(task.id, data.secondaryImageUrl, 1), true);
                    task.secondaryBitmap = bitmap;
                    ImageNotification.this.loadedSecondaryBitmap = bitmap;
                    synchronized(ImageNotification.this) {
                        ImageNotification.this.secondaryReady = true;
                        if(ImageNotification.this.primaryReady) {
                            ImageNotification.this.mainHandler.sendMessage(ImageNotification.this.mainHandler.obtainMessage(1, task));
                            ImageNotification.this.secondaryReady = false;
                        }
                    }
                }

                @Override
                public void onLoadFailed(String e) {
                    // A failed secondary load still counts as ready, so posting goes ahead with
                    // the task's existing secondary bitmap.
                    synchronized(ImageNotification.this) {
                        ImageNotification.this.secondaryReady = true;
                        if(ImageNotification.this.primaryReady) {
                            ImageNotification.this.mainHandler.sendMessage(ImageNotification.this.mainHandler.obtainMessage(1, task));
                            ImageNotification.this.secondaryReady = false;
                        }
                    }
                    EventSender.sendEventChecked(67305333, AnalyticsBundles.loadResultBundle(task.id, data.secondaryImageUrl, 0), true);
                }
            });
        }

        // With no image to wait for, or no loader to run, no callback will ever post, so the task is posted at once.
        if((!hasPrimary && !hasSecondary) || loader == null) {
            // Example: with a null loader and both URLs set, both flags stay false and no callback
            // runs, so the task goes out here with only the bitmaps it was built with.
            this.mainHandler.sendMessage(this.mainHandler.obtainMessage(1, task));
        }
    }
}
