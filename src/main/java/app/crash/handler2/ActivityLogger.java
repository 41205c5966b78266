/*
 * Records one text entry per activity lifecycle event in a fixed-size array and, when a crash is
 * handled, copies that history into the crash report. The constructor registers this object with
 * the Application, and from then on each lifecycle callback builds an entry from the activity's
 * simple class name plus a state label and passes it to addLog. The array, its write position and
 * the held activity reference are static, so every instance shares them, and LOCK keeps writes
 * from interleaving with a dump. The activity is held weakly and is dropped on its destroy or
 * after finishActivity finishes it.
 */
package app.crash.handler2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;

import java.lang.ref.WeakReference;

public class ActivityLogger extends CrashHandler implements Application.ActivityLifecycleCallbacks {

  public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {49, 99});

  public static final Object LOCK = new Object();

  /**
   * Both addLog and dumpLog index logs up to logCapacity - 1, so this must not exceed the array
   * length of 50.
   */
  public static int logCapacity = 50;
  public static String[] logs = new String[50];
  /**
   * Next slot to write, from 0 to logCapacity; once the array has wrapped it is also the oldest
   * entry, e.g. after 52 writes it is 2, slots 0 and 1 hold writes 51 and 52, and slot 2 holds
   * write 3.
   */
  public static int logIndex = 0;

  public static WeakReference<Activity> activityRef;
  public Application application;

  public ActivityLogger(Application application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
  }

  // Stores the entry in a ring buffer, overwriting the oldest one when full.
  public static void addLog(String activityName, String state) {
    String log = activityName + StringDecoder.decode(new byte[] {-117}, new byte[] {-91, -45}) + state;
    synchronized (LOCK) {
      // The wrap happens before the write, so after exactly 50 writes logIndex stays at 50 until
      // the next entry arrives.
      if (logIndex >= logCapacity) {
        logIndex = 0;
      }
      logs[logIndex] = log;
      logIndex++;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    addLog(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[] {}, new byte[] {-66, 83}));
    // Each creation overwrites the reference, so only the most recently created activity is kept.
    activityRef = new WeakReference<Activity>(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    addLog(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[] {}, new byte[] {-115, -114}));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    addLog(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[] {}, new byte[] {-124, -127}));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    addLog(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[] {}, new byte[] {69, 124}));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    addLog(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[] {}, new byte[] {-24, -113}));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    addLog(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[] {}, new byte[] {-73, 93}));
    // A different activity being destroyed leaves the reference untouched.
    if (activityRef != null && activity == activityRef.get()) {
      activityRef.clear();
      activityRef = null;
    }
  }

  @Override
  public void handle(CrashReport report, Thread thread, Throwable throwable) {
    dumpLog(report);
  }

  // Writes the ring buffer oldest entry first: from logIndex to the end, then from the start up to logIndex.
  public final void dumpLog(CrashReport report) {
    synchronized (LOCK) {
      StringBuilder builder = new StringBuilder();
      try {
        int i = logIndex;
        int count = 0;
        // Before the array first fills, slots from logIndex up are still null and are skipped, so
        // only the second loop prints; at logIndex 50 this loop is skipped and the second prints
        // slots 0 to 49. count numbers the output lines from 0 in that order.
        for (; i < logCapacity; i++) {
          if (logs[i] != null) {
            builder.append(count);
            builder.append(StringDecoder.decode(new byte[] {-123}, new byte[] {-90, 30}));
            builder.append(logs[i]);
            builder.append(StringDecoder.decode(new byte[] {-68}, new byte[] {-121, 68}));
            count++;
          }
        }
        for (int i2 = 0; i2 < logIndex; i2++) {
          if (logs[i2] != null) {
            builder.append(count);
            builder.append(StringDecoder.decode(new byte[] {-58}, new byte[] {}));
            builder.append(logs[i2]);
            builder.append(StringDecoder.decode(new byte[] {1}, new byte[] {}));
            count++;
          }
        }
      } catch (Throwable unused) {
      }
      // Whatever was built before any exception is still stored, including an empty string when
      // nothing was logged.
      report.getStore().putValue(TAG, builder.toString());
    }
  }

  @Override
  public void finishActivity() {
    if (activityRef != null) {
      Activity activity = activityRef.get();
      // If the activity was already collected, activityRef stays non-null with an empty referent.
      if (activity != null) {
        activity.finish();
        activityRef = null;
      }
    }
  }
}
