package app.notify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.image.appinfo.AppUpdateInfo;

/** Builds the dialog of an update prompt and runs the callbacks set on it. */
public interface DialogFactory {
    Dialog createDialog(Activity activity, AppUpdateInfo updateInfo);

    void setOkCallback(Callback2<Context> okCallback);

    void setCancelCallback(Callback2<Context> cancelCallback);

    void setShowCallback(Callback2<Context> showCallback);

    void trackDialog(Callback2<Context> dialogCallback);

    long getCreateTime();
}
