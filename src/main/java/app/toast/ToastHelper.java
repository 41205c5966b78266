package app.toast;

import android.content.Context;
import android.widget.Toast;

import com.melvozo.picpik.aigpt.cn.R;

import app.image.appinfo.AppUpdateInfo;

/** Toasts of the update check. */
public class ToastHelper {
    /** Tells the user that the update can't be offered now. */
    public static void showLimitNotice(Context context, AppUpdateInfo update) {
        Toast.makeText(context, R.string.update_limit_notice, Toast.LENGTH_SHORT).show();
    }
}
