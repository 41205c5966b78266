package app.patch;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;

/**
 * Ends the process while the screen is off and the app is in the background once a patch was applied after the start,
 * so the next start loads it. Screen off starts the wait, screen on cancels it.
 */
public class BackgroundKillReceiver extends BroadcastReceiver {

    public static final BackgroundKillReceiver instance = new BackgroundKillReceiver();

    /** How long the screen stays off before the process ends. */
    public static final long KILL_DELAY_MS = 60 * 1000;
    public static final int MSG_KILL = 1;

    public Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (handler == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            handler.removeMessages(MSG_KILL);
            handler.sendEmptyMessageDelayed(MSG_KILL, KILL_DELAY_MS);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            handler.removeMessages(MSG_KILL);
        }
    }

    public static void killAll() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static String appliedVersion() {
        PatchUpdater updater = PatchUpdater.InstanceHolder.instance;
        return updater.applicationLike == null ? null : TinkerApplicationHelper.getCurrentVersion(updater.applicationLike);
    }

    public class KillHandler extends Handler {
        /** The patch version applied when the receiver was registered. */
        public final String startVersion = appliedVersion();

        public KillHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            String applied = appliedVersion();
            if (TextUtils.isEmpty(applied) || TextUtils.equals(applied, startVersion)) {
                return;
            }
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                PatchUpdater.InstanceHolder.instance.handler.sendEmptyMessage(5);
            }
        }
    }
}
