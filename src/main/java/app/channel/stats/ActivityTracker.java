/*
 * Turns Activity lifecycle callbacks into app-session events. onActivityStarted counts started
 * activities and, for tracked classes, logs one start event chosen by the static flags and the
 * time since the app last went to the background. It also stamps a per-activity id on the shared
 * event logger. onActivityStopped lowers the count and reports time spent for that id. When the
 * count falls to zero, the app is treated as backgrounded: a bundle is saved, lastActiveTime is
 * set and timers stop. Nothing is tracked until register has been called with the Application.
 */
package app.channel.stats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.init.AppUtils;
import app.cache4.PermissionChecker;
import app.cache4.PrefsStore;
import app.tracker.event.builder.EventData;
import app.util.codec.codec.codec.StringDecoder;
import stats.core.AdSlotConfig;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /* 从未启动过 */
    public static boolean firstLaunch = true;
    /* 会话已开始 */
    public static boolean sessionStarted = false;

    /**
     * Number of started activities. The 0→1 change triggers initialization in onActivityStarted,
     * and falling back to 0 triggers the background handling in onActivityStopped.
     */
    public AtomicInteger startedCount = new AtomicInteger(0);
    /**
     * Wall-clock millis at the last background transition; it stays 0 until the first one.
     */
    public long lastActiveTime;
    /**
     * Holds each started activity's session id until that activity stops.
     */
    public HashMap<Activity, String> sessionIds = new HashMap<>(20);

    /**
     * Clears the open-session flag so a later start can log a new start event, subject to the
     * 5-minute gap check.
     */
    public static void resetSession() {
        sessionStarted = false;
    }

    /* 不记录这类activity的启动关闭事件 */
    public static HashSet<String> excludedActivities = new HashSet<String>(10);

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * Matches by canonical class name; classes with no canonical name give null, which the set
     * never contains, so they are tracked.
     */
    public static final synchronized boolean shouldTrack(Activity activity) {
        return !excludedActivities.contains(activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount.get() == 0) {
            AdSlotConfig.getInstance().ensureInit();
        }
        if (shouldTrack(activity)) {
            // Only one start event is chosen, in this priority order: first start since the class
            // loaded, then first start on a new calendar day, then a return after a long gap while
            // no session is open.
            if (firstLaunch) {
                logActivityEvent(activity.getClass().getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{93, -65}));
                firstLaunch = false;
                sessionStarted = true;
            } else {
                if (isNight()) {
                    logActivityEvent(activity.getClass().getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{90, -29}));
                    sessionStarted = true;
                } else {
                    if (!sessionStarted) {
                        long now = System.currentTimeMillis();
                        // 300000 ms is 5 minutes. A negative gap, as when the clock moves back,
                        // also counts as a new session. Example: background at 10:00:00 and start
                        // at 10:06:00 gives 360000 > 300000, so the event is logged.
                        if (now - lastActiveTime > 300000L || now - lastActiveTime < 0) {
                            logActivityEvent(activity.getClass().getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{-28, -50}));
                            sessionStarted = true;
                        }
                    }
                }
            }
        }
        // The count is checked before the increment below, so only the first started activity
        // starts this timer.
        if (startedCount.get() == 0) {
            //第一次初始化 计时器
            AdSlotConfig.getInstance().startTimer(2097152);
        }
        recordProcessCount(startedCount.incrementAndGet());
        // The start time in millis, as text, becomes this activity's session id and the logger's
        // start timestamp. reportSession later passes the same string as the end timestamp.
        String sid = "" + System.currentTimeMillis();
        sessionIds.put(activity, sid);
        EventData eventLogger = AdNetworkSlot.getInstance().getEventLogger();
        eventLogger.normalizePriority();
        eventLogger.setTimestamp(sid);
    }

    /**
     * onActivityStopped treats a 0 result as "no started activities left", so the branch depends
     * on what recordCount returns for this pid.
     */
    public final int recordProcessCount(int count) {
        return AdSlotConfig.getInstance().recordCount(android.os.Process.myPid(), count);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int count = startedCount.decrementAndGet();
        String sessionId = sessionIds.remove(activity);
        if (recordProcessCount(count) == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 512);
            AdSlotConfig.getInstance().saveBundle(bundle);
            long current = System.currentTimeMillis();
            // offset is the time since the previous background transition. Example: previous at
            // 12:00:00, now 12:00:45 gives 45000 ≤ 60000, so the session is paused; at 12:02:00 it
            // would be finished.
            long offset = current - lastActiveTime;
            if (offset >= 0 && offset <= 60000) {
                //暂停会话
                pauseSession(activity, sessionId);
            } else {
                //结束会话
                finishSession(activity, sessionId);
            }
            AdSlotConfig.getInstance().startTimer(2048);
            // Set only after the offset check, so that check always compares with the previous
            // background time.
            lastActiveTime = current;

            //暂停定时器
            AdSlotConfig.getInstance().stopAll();
        } else {
            //存在未销毁的activity
            pauseSession(activity, sessionId);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * 根据日期判断, 是否为一天的开始
     */
    public final boolean isNight() {
        // A Calendar failure returns false, so no new-day event is logged.
        Calendar calendar;
        try {
            calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return false;
        }
        // The fields are truncated to today's midnight so that every start within one day gives
        // the same value. A differing stored value means a new day, and today's value is written
        // back.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayValue = calendar.getTimeInMillis();
        long backDayValue = PrefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        if (todayValue != backDayValue) {
            PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{31, 55}), todayValue);
        }
        return todayValue != backDayValue;
    }

    /**
     * Sends event 84019829 with the app id, the activity name and the start kind.
     */
    public final void logActivityEvent(String what, String how) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppIdValue());
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), what);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), how);
        AdNetworkSlot.getInstance().logIntEvent(84019829, bundle);
    }

    /**
     * Unlike pauseSession, this also starts timer 1048642 after reporting.
     */
    public final void finishSession(Activity activity, String sessionId) {
        reportSession(activity, sessionId);
        AdSlotConfig.getInstance().startTimer(1048642);
    }

    public final void pauseSession(Activity activity, String sessionId) {
        reportSession(activity, sessionId);
    }

    /**
     * Reports time spent for the given session id. Nothing is logged when the permission check
     * fails, when the time is under 300, or when it is over 21600000 (6 hours if counted in
     * milliseconds).
     */
    public final void reportSession(Activity activity, String sessionId) {
        String appId = activity.getClass().getCanonicalName();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
        EventData eventLogger = AdNetworkSlot.getInstance().getEventLogger();
        // The end timestamp is set before the permission check, so it is recorded even when no
        // event is sent.
        eventLogger.setEndTimestamp(sessionId);
        if (PermissionChecker.hasPermissionDefault()) {
            Bundle oldBundle = eventLogger.getBundleValue(bundle);
            long timeSpend = oldBundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (timeSpend < 300) {
                return;
            }
            if (timeSpend > 21600000L) {
                //过久
                return;
            }
            eventLogger.logIntEvent(84040821, bundle);
        }
    }
}
