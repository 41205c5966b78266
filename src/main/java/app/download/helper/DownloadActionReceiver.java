/*
 * Receives a broadcast carrying a bundle of download keys mapped to integer priorities and passes
 * each pair to DownloadStatusHelper.updatePriority; register must be called before any such
 * broadcast can arrive.
 */
package app.download.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

import app.util.codec.codec.codec.StringDecoder;

public class DownloadActionReceiver extends BroadcastReceiver {

    public static void register(Context applicationContext) {
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From Android 13 (TIRAMISU) a runtime-registered receiver must declare whether it is
        // exported; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it, while older
        // versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(new DownloadActionReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            applicationContext.registerReceiver(new DownloadActionReceiver(), intentFilter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{-58, -124}).equals(action)) {
            Bundle bundle = intent.getBundleExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bundle == null) {
                return;
            }
            Set<String> set = bundle.keySet();
            if (set.isEmpty()) {
                return;
            }
            // Priority is read with getInt, so a key whose value is missing or not an int yields
            // 0; passing false makes updatePriority remove the stored entry rather than save it.
            for (String item : set) {
                if (!TextUtils.isEmpty(item)) {
                    DownloadStatusHelper.updatePriority(context, item, bundle.getInt(item), false);
                }
            }
        }
    }

}
