/*
 * Runs an Alipay payment off the main thread and hands the outcome to caller-supplied callbacks on
 * the UI thread, and also checks whether a package is installed and opens a URL through an intent.
 * payAsync sends work to pay on a background thread, then sends the resulting map to handleResult
 * on the UI thread. handleResult wraps the map in a PayResult and picks the success, cancel or
 * error callback from its status. The class keeps no mutable state; INSTANCE is its single shared
 * object.
 */
package pay.alipay.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import bolts.Task;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.args.bundle.WxLog;
import app.util.codec.codec.codec.StringDecoder;

public final class AbstractRecordExporter {
  public static final AbstractRecordExporter INSTANCE = new AbstractRecordExporter();

  /**
   * Only NameNotFoundException from getPackageInfo turns the result to false, so any other
   * exception propagates to the caller.
   */
  public final boolean isInstalled(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    PackageManager packageManager = context.getPackageManager();
    boolean installed = true;
    try {
      packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }

    return installed;
  }

  public final void openUrl(Activity activity, String url, Function0<Unit> onSuccess, Function1<? super String, Unit> onError) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The decoded prefix is joined to url as is, with no encoding, before Uri.parse.
    String uri = StringDecoder.decode(new byte[]{}, new byte[]{114, 25}) + url;

    try {
      Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      intent.setData(Uri.parse(uri));
      // onSuccess runs only after startActivity returns. Any exception, such as no activity
      // handling the intent, goes to onError instead.
      activity.startActivity(intent);
      if (onSuccess != null) {
        onSuccess.invoke();
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (onError != null) {
        onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

  }

  /**
   * Returns at once. The continuation Task it creates is not kept, so callers learn the outcome
   * only through the callbacks.
   */
  public final void payAsync(Activity activity, String orderInfo, Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onCancel) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Pays in the background, then hands the result to the callbacks
    Task.callInBackground(() -> pay(orderInfo, activity))
        .continueWith(task -> handleResult(onError, onCancel, onSuccess, task), Task.UI_THREAD_EXECUTOR);
  }

  /**
   * Blocks while payV2 runs, which is why payAsync calls it in the background. The boolean passed
   * as payV2's second argument comes from comparing one parsed order parameter with a decoded
   * constant.
   */
  public static final Map pay(String orderInfo, Activity activity) {
    Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

    try {
      Map<String, String> params = AdNetworkSlot.decode(orderInfo);
      return new PayTask(activity)
          .payV2(orderInfo,
              Intrinsics.areEqual(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                  StringDecoder.decode(new byte[]{}, new byte[]{})));
    } catch (Exception e) {
      // Any failure, including in parsing orderInfo, is reported as an empty map.
      return MapsKt.emptyMap();
    }
  }

  // Picks the callback by the status of the pay result; unknown statuses go to onError
  public static final Unit handleResult(Function1 onError, Function0 onCancel, Function0 onSuccess, Task task) {
    // An empty map is the failure signal from pay.
    if (((Map) task.getResult()).isEmpty() && onError != null) {
      onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    PayResult result = new PayResult((Map) task.getResult());
    String message = StringDecoder.decode(new byte[]{}, new byte[]{-94, -5}) + result
        + StringDecoder.decode(new byte[]{}, new byte[]{-78, 9})
        + result.build();
    WxLog.debugOptional(message, null, 2, null);
    // The value from getAppId is used as the payment status here.
    String status = result.getAppId();
    if (status != null) {
      // The switch matches on hashCode first, and each case confirms with equals. A hash match
      // with different text breaks out of the switch to the generic error path below.
      switch(status.hashCode()) {
        case 1626587:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onError != null) {
              onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{-13, -47}));
              return Unit.INSTANCE;
            }

            // The returned Unit or null only shows whether a callback ran; payAsync ignores the
            // continuation's result.
            return null;
          }
          break;
        case 1656379:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onCancel != null) {
              onCancel.invoke();
              return Unit.INSTANCE;
            }

            return null;
          }
          break;
        case 1745751:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onSuccess != null) {
              onSuccess.invoke();
              return Unit.INSTANCE;
            }

            return null;
          }
      }
    }

    // Reached for a null status or any status that no case matched. The error text joins the
    // status with the output of build().
    if (onError != null) {
      String error = StringDecoder.decode(new byte[]{}, new byte[]{60, 23})
          + result.getAppId()
          + StringDecoder.decode(new byte[]{}, new byte[]{90, -86})
          + result.build();
      onError.invoke(error);
      return Unit.INSTANCE;
    } else {
      return null;
    }
  }
}
