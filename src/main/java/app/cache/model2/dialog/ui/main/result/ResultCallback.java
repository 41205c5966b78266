/*
 * Download listener that forwards progress to the shared LoadingDialog.loading and shows a toast
 * on start, on failure and on success. On success it passes the result URL to the callback, turns
 * loading off and shows a toast. Anything thrown inside that block is caught and dropped.
 */
package app.cache.model2.dialog.ui.main.result;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache8.ResourceDownloader;
import app.cache.model2.dialog.ui.loading.view.LoadingDialog;
import app.ads.ui.banner.AdNetworkSlot;

public final class ResultCallback implements ResourceDownloader.TaskListener {
    public final FragmentActivity activity;
    public final Function1<String, Unit> callback;
    
    public ResultCallback(FragmentActivity activity, Function1<? super String, Unit> callback) {
        this.activity = activity;
        // The cast narrows the wildcard type so that invoke accepts the URL string.
        this.callback = (Function1<String, Unit>) callback;
    }
    
    @Override
    public void onProgress(int progress) {
        LoadingDialog.loading.setProgress(progress);
    }
    
    @Override
    public void onStart() {
        AdNetworkSlot.showToast(activity, activity.getString(R.string.f));
    }
    
    // ResourceDownloader.TaskListener names this callback onFailure (download failed).
    @Override
    public void onFailure() {
        LoadingDialog.loading.setLoading(false);
        AdNetworkSlot.showToast(activity, activity.getString(R.string.e));
    }
    
    @Override
    public void onSuccess(String resultUrl) {
        Function1<String, Unit> callback = this.callback;
        Activity activity = this.activity;
        // Any failure while delivering the result is captured and discarded
        try {
            Result.Companion previous = Result.Companion;
            // A null callback skips only delivery; loading is still turned off and the toast still
            // appears.
            if (callback != null) {
                callback.invoke(resultUrl);
            }
            // If the callback throws, these lines are skipped, so loading stays on and no success
            // toast is shown.
            LoadingDialog.loading.setLoading(false);
            AdNetworkSlot.showToast(activity, activity.getString(R.string.d));
            // (the Kotlin success Result built here, Result.constructorImpl(Unit), was discarded; not callable from Java)
        } catch (Throwable t) {
            Result.Companion previous = Result.Companion;
            // The failure value is created but ignored, so the exception does not propagate.
            ResultKt.createFailure(t);
        }
    }
}
