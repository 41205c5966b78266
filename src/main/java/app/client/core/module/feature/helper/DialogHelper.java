/*
 * Starts a load for a key from a FragmentActivity and may show a BuglyStrategy step first. The
 * public show goes to showWithAd. When BuglyStrategy.isAvailable() is true, it waits for the
 * strategy's ready callback, which continues only if isReady holds; otherwise it calls showRoutine
 * at once. showRoutine prepares the shared VideoProgressDialog and asks BugDownloader to load. On
 * error it falls back to showDirectNow, which closes the dialog and hands the key to
 * FallbackLauncher.
 */
package app.client.core.module.feature.helper;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.melvozo.picpik.aigpt.cn.R;

import app.base.core.module.util.ToastHelper;
import app.client.core.module.cache8.AdLoader;
import app.client.core.module.common.BuglyStrategy;
import app.common.VideoProgressDialog;
import app.client.core.module.download.loader.BugDownloader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogHelper {
    // Lazily created, thread-safe singleton instance.
    public static final Lazy<DialogHelper> codeTwo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<DialogHelper>() {
        @Override
        public final DialogHelper invoke() {
            return new DialogHelper();
        }
    });
    public static final AdSlotConfig codeOne = new AdSlotConfig(null);

    public static final Lazy<DialogHelper> getInstance() {
        return codeTwo;
    }

    /**
     * Static bridge called from the anonymous listener, with the outer instance passed in
     * explicitly.
     */
    public static final void showDirect(DialogHelper helper, FragmentActivity activity, String key) {
        helper.showDirectNow(activity, key);
    }

    /**
     * If the strategy is not ready when the callback fires, nothing happens and no load starts.
     */
    public static final void showIfReady(BuglyStrategy dialog, DialogHelper helper, FragmentActivity activity, String key) {
        if (dialog.isReady()) {
            helper.showRoutine(activity, key);
        }
    }

    public final void show(FragmentActivity activity, String key) {
        showWithAd(activity, key);
    }

    public final void showWithAd(final FragmentActivity activity, final String key) {
        boolean isAvailable = BuglyStrategy.isAvailable();
        if (isAvailable) {
            // Each call builds a new strategy, and the lambda captures it so the callback can
            // check that same object's readiness.
            final BuglyStrategy buglyStrategy = new BuglyStrategy(activity);
            buglyStrategy.setOnAdReady(() -> DialogHelper.showIfReady(buglyStrategy, this, activity, key));
            buglyStrategy.show();
            return;
        }
        // When no strategy is available, the load starts right away with no extra step.
        showRoutine(activity, key);
    }

    public final void showDirectNow(FragmentActivity activity, String key) {
        // The progress dialog is closed before the fallback launch, so it does not stay on screen
        // over it.
        VideoProgressDialog.companion.dismiss();
        FallbackLauncher.companion.getInstance().launch(activity, key);
    }

    public final void showRoutine(final FragmentActivity activity, final String key) {
        // Toasts in the listener callbacks use this application context rather than the activity.
        final Context applicationContext = activity.getApplicationContext();
        // The dialog is made non-cancelable and given its title and message before the load
        // starts, so the callbacks only need to update or close it.
        VideoProgressDialog.companion.setCancelable(activity, false);
        VideoProgressDialog.companion.setTitle(activity.getString(R.string.a02));
        VideoProgressDialog.companion.setMessage(activity.getString(R.string.a01));
        // The listener's dismiss callback closes the dialog and shows a toast, and progress values
        // go straight to the dialog.
        BugDownloader.codeOne.getInstance().loadAd(activity, key, new AdLoader.TaskListener() {
            @Override
            public void dismiss() {
                VideoProgressDialog.companion.dismiss();
                ToastHelper.showToast(applicationContext, applicationContext.getString(R.string.e));
            }

            @Override
            public void onError(String error) {
                // The original key, not the error string, is what gets passed to the fallback
                // launcher.
                DialogHelper.showDirect(DialogHelper.this, activity, key);
                ToastHelper.showToast(applicationContext, applicationContext.getString(R.string.d));
            }

            @Override
            public void onProgress(int progress) {
                VideoProgressDialog.companion.setProgress(progress);
            }

            // No work here, because the dialog was already set up before loadAd.
            @Override
            public void onStart() {
            }
        }, false);
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final DialogHelper getInstance() {
            return (DialogHelper) DialogHelper.getInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
