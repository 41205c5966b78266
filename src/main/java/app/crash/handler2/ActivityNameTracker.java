/*
 * Remembers which activity class owned each window token at destroy time, and when a crash's
 * exception type matches, cuts a token out of the exception message and records the matching class
 * name in the report. Registering in the constructor starts the callbacks, but only the destroy
 * callback stores anything. Tokens are kept as strings in a size-limited map, so the lookup in
 * handle depends on the message holding the same text as the token's toString.
 */
package app.crash.handler2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityNameTracker extends CrashHandler implements Application.ActivityLifecycleCallbacks {
  /**
   * At most 50 tokens are kept; the lookup in handle counts as an access and refreshes that entry.
   */
  public Map<String, String> activityNames = createLruMap(50);

  public ActivityNameTracker(Application app) {
    app.registerActivityLifecycleCallbacks(this);
  }

  // Access-ordered map that drops its least recently used entry once it holds more than MAX_SIZE entries.
  public static <K, V> Map<K, V> createLruMap(final int MAX_SIZE) {
    // 50 * 10 / 7 is 71 in integer arithmetic, sized against the 0.7 load factor; true selects
    // access order, which makes the eldest entry the least recently used.
    return new LinkedHashMap<K, V>(MAX_SIZE * 10 / 7, 0.7f, true) {
      @Override
      public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each put, so the 51st entry evicts one and the size stays at 50.
        return size() > MAX_SIZE;
      }
    };
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    try {
      // A missing window or null token throws here and is caught, so that activity is just not
      // recorded.
      String windowToken = activity.getWindow().getAttributes().token.toString();
      String name = activity.getClass().getSimpleName();
      activityNames.put(windowToken, name);
    } catch (Throwable unused) {
    }
  }

  @Override
  public void handle(CrashReport report, Thread thread, Throwable throwable) {
    if (throwable.getClass().getSimpleName()
      .contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
      String detailMessage = throwable.getMessage();
      // Extract the window token from the exception message and map it back to the destroyed activity's name.
      int start = detailMessage.indexOf(
        StringDecoder.decode(new byte[] {}, new byte[] {})
      ) + StringDecoder.decode(new byte[] {}, new byte[] {60, 85}).length();
      int end = detailMessage.indexOf(
        StringDecoder.decode(new byte[] {}, new byte[] {})
      );

      // end is at most the message length and start is not past it, so substring stays in bounds.
      if (start >= 0 && end >= 0 && end >= start) {
        String key = detailMessage.substring(start, end);
        // Null when the token was never recorded or was evicted; that null is logged and stored as
        // is.
        String name = activityNames.get(key);
        Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + name);
        report.getStore()
          .putValue(
            StringDecoder.decode(new byte[] {}, new byte[] {-50, 50}), name
          );
      }
    }
  }
}
