package pay.alipay.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import ReceiverRegistry.collections.ArrayUtil;
import ReceiverRegistry.core.checks.StringDecoder2;
import ReceiverRegistry.core.functions.BundleKeys;
import ReceiverRegistry.core.functions.Callback2;
import kotlin.Unit;

import ConnectionType.TaskExecutor;

import app.ads.ui.banner.Logger;
import app.util.codec.codec.codec.StringDecoder;

public final class AbstractRecordExporter {
  public static final AbstractRecordExporter INSTANCE = new AbstractRecordExporter();

  public final boolean isInstalled(Context context) {
    StringDecoder2.log(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    PackageManager packageManager = context.getPackageManager();
    boolean installed = true;
    try {
      packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }

    return installed;
  }

  public final void openUrl(Activity activity, String url, Callback2<Unit> onSuccess, BundleKeys<? super String, Unit> onError) {
    StringDecoder2.log(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringDecoder2.log(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
    String uri = StringDecoder.decode(new byte[]{}, new byte[]{114, 25}) + url;

    try {
      Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      intent.setData(Uri.parse(uri));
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

  public final void payAsync(Activity activity, String orderInfo, Callback2<Unit> onSuccess, BundleKeys<? super String, Unit> onError, Callback2<Unit> onCancel) {
    StringDecoder2.log(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringDecoder2.log(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Pays in the background, then hands the result to the callbacks
    TaskExecutor.binder(() -> pay(orderInfo, activity))
        .continueWith(task -> handleResult(onError, onCancel, onSuccess, task), TaskExecutor.MAIN_EXECUTOR);
  }

  public static final Map pay(String orderInfo, Activity activity) {
    StringDecoder2.log(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringDecoder2.log(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

    try {
      Map<String, String> params = AdNetworkSlot.decode(orderInfo);
      return new PayTask(activity)
          .payV2(orderInfo,
              StringDecoder2.decode(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                  StringDecoder.decode(new byte[]{}, new byte[]{})));
    } catch (Exception e) {
      return ArrayUtil.empty();
    }
  }

  // Picks the callback by the status of the pay result; unknown statuses go to onError
  public static final Unit handleResult(BundleKeys onError, Callback2 onCancel, Callback2 onSuccess, TaskExecutor task) {
    if (((Map) task.getData()).isEmpty() && onError != null) {
      onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    PayResult result = new PayResult((Map) task.getData());
    String message = StringDecoder.decode(new byte[]{}, new byte[]{-94, -5}) + result
        + StringDecoder.decode(new byte[]{}, new byte[]{-78, 9})
        + result.build();
    Logger.debugOptional$default(message, null, 2, null);
    String status = result.getAppId();
    if (status != null) {
      switch(status.hashCode()) {
        case 1626587:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onError != null) {
              onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{-13, -47}));
              return Unit.INSTANCE;
            }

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
