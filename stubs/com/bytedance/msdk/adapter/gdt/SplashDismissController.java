// Stand-in for the GroMore GDT adapter (com.bytedance.msdk.adapter.gdt; not served on Maven Central): remembers whether a splash click opened the ad page, and tells its callback when the host activity is resumed again.
package com.bytedance.msdk.adapter.gdt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class SplashDismissController implements Application.ActivityLifecycleCallbacks {
    public final Activity originActivity;
    public boolean click;
    public boolean callDismiss;
    public boolean leftHost;
    public CallBack callBack;

    public interface CallBack {
        void onResume();
    }

    public SplashDismissController(Activity activity, Activity originActivity) {
        this.originActivity = originActivity == null ? activity : originActivity;
        this.originActivity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /** True once a click took the user away from the host activity. */
    public boolean jumpToAdPage() {
        return click && leftHost;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setCallDismiss(boolean callDismiss) {
        this.callDismiss = callDismiss;
    }

    public boolean isCallDismiss() {
        return callDismiss;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == originActivity && click) leftHost = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == originActivity && callBack != null) callBack.onResume();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == originActivity) activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
