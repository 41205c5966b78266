/*
 * Routes download broadcasts in one of three ways. The first action refreshes the shared exporter
 * on a new thread. The second does the same, but only when its network info extra reports a
 * connection. Every other action must carry a download info extra, which is passed to the
 * exporter's global listeners and then to the listeners registered under that download's id.
 * createFilter builds the matching filter with ten actions.
 */
package app.analytics.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import app.util.codec.codec.codec.StringDecoder;
import app.download.model.DownloadInfo;

import java.util.List;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context keyMain, final Intent intent) {
        // Only the two refresh branches assign this. The listener branch returns before the thread
        // is started at the end.
        Thread thread;

        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // A missing or empty action is ignored, because each branch compares against it.
        if (action == null || "".equals(action)) {
            return;
        }

        if (action.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The refresh runs on its own thread, so onReceive returns without waiting for
                    // it.
                    AbstractRecordExporter.getInstance(keyMain).refresh(true);
                }
            });
        } else if (action.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            NetworkInfo parcelableExtra2 = (NetworkInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // Nothing is refreshed when the extra is missing or the network is not connected.
            if (parcelableExtra2 == null || !parcelableExtra2.isConnected()) {
                return;
            }
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    AbstractRecordExporter.getInstance(keyMain).refresh(true);
                }
            });
        } else {
            // Any other action needs a download info extra, and the broadcast is dropped without
            // one.
            DownloadInfo parcelableExtra3 = (DownloadInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
            if (parcelableExtra3 == null) {
                return;
            }
            AbstractRecordExporter exporter = AbstractRecordExporter.getInstance(keyMain);
            List<ItemFieldVisitor> listeners = exporter.getListeners();
            // Global listeners are told first, then the listeners registered for this download. No
            // thread is started here, so all listener calls happen inside onReceive.
            drawToRemoteViews(action, parcelableExtra3, listeners);
            // The per-id map is read untyped and cast. A download with no registered listeners
            // gets only the global dispatch.
            List<ItemFieldVisitor> copy = (List<ItemFieldVisitor>) exporter.getListenersById().get(parcelableExtra3.mId);
            if (copy != null) {
                drawToRemoteViews(action, parcelableExtra3, copy);
                return;
            }
            return;
        }
        thread.start();
    }

    public IntentFilter createFilter() {
        // The filter starts with one action, and the nine addAction calls bring it to ten, all for
        // registering this receiver.
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        return intentFilter;
    }

    // Dispatches the action to each listener; stops at the first null entry.
    public final void drawToRemoteViews(String str, DownloadInfo downloadInfo, List<ItemFieldVisitor> list) {
        // Each action selects exactly one callback, and an action that matches none calls nothing.
        // The last three callbacks receive only the download id, not the full info.
        for (final ItemFieldVisitor next : list) {
            if (next != null) {
                if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onAdded(downloadInfo);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onStarted(downloadInfo);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onProgress(downloadInfo);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onPaused(downloadInfo);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onCompleted(downloadInfo);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onFailed(downloadInfo);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onRemoved(downloadInfo.mId);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onItemKey(downloadInfo.mId);
                } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    next.onCancelled(downloadInfo.mId);
                }
            } else {
                return;
            }
        }
    }
}
