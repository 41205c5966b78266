/*
 * Shows a web page inside a fragment, with a loading layer over it and a load-fail layer that can
 * replace it. initView runs readArguments, which reads the bundle, adds a pooled web view and
 * picks the fail views. It then runs setupDialog, which creates the ActionData, share launcher and
 * dialog, builds the url, installs the JS bridge whose clients feed webClient, and loads the page,
 * and finally showLoading. From there the webClient callbacks drive the layers: onLoad restarts
 * timing, onProgress reports once at 80, onTitle at 95 starts the blank monitor and hides loading,
 * and onLogEvent shows the fail layer. The static fields are shared by every instance, and every
 * retry, cancel and close path ends in the host's onRetry callback.
 */
package app.ui.fragment.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.brilaria.lazyprofit.databinding.CmVipBugFragmentLayoutBinding;
import com.brilaria.lazyprofit.web.LpWebView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.alex.alexplugin.AlexChaosPlugin;

import base.sdk.config.AppCoreConfig;
import lib.core.common.VipSdk;
import app.ads.ui.banner.ResourceIds;
import app.ads.ui.banner.SizeProvider;
import app.iap.bridge.MainThreadDispatcher;
import app.ads.ui.dialog.ShareLauncher;
import app.iap.bridge.TraceLogger;
import app.ads.ui.dialog.VipBugDialog;
import app.args.bundle.ArgsBuilder;
import app.args.bundle.WxLog;
import app.ads.ui.model.ActionData;
import app.equity.callback.PurchaseDialogListener;
import app.codec.hash.LogMessages;
import app.web.cache.ChromeClient;
import app.web.cache.ChromeListener;
import app.web.cache.InterceptingWebViewClient;
import app.web.cache.pool.DialogHelper;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Fragment that shows the VIP bug page in a WebView, with a loading layer and a load-fail layer.
 */
public final class VipBugFragment extends DisposableBindingFragment<CmVipBugFragmentLayoutBinding> {

    /**
     * Last click time
     */
    public static long lastClickTime;

    /**
     * Set once the page reported enough progress; reset on pause, destroy and reload
     */
    public static boolean resumed;

    /**
     * Log tag
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{25, 108});

    /**
     * Shared instance; isTooFast reads and writes the static lastClickTime, so every fragment
     * shares one click window.
     */
    public static final ClickGuard clickGuard = new ClickGuard();

    /**
     * Cleared once a page title was received
     */
    public static boolean canRetry = true;

    /**
     * Page is load ok, false after a load error
     */
    public static boolean loadCompleted = true;

    /**
     * Error code and description of the last load error
     */
    public static String lastError = "";

    /**
     * Failing url of the last load error
     */
    public static String lastErrorMessage = "";

    /**
     * Status reported with the click event, updated from the request params
     */
    public static String resultStatus = StringDecoder.decode(new byte[]{}, new byte[]{40, 12});

    /**
     * Vip bug dialog
     */
    public VipBugDialog dialog;

    /**
     * Either the binding's built-in fail layout or a custom layout inflated from a SizeProvider;
     * bindViews shows it and onReloadClick hides it.
     */
    public View loadFailView;

    /**
     * jsBuilder
     */
    public JSBuilder jsBuilder;

    /**
     * Read only in setupLoadFail, so setLoadingBgRes must be called before initView; a value above
     * zero wins over the host config background.
     */
    public int loadingBgRes;

    /**
     * Action Data
     */
    public ActionData actionData;

    /**
     * share launch
     */
    public ShareLauncher shareLauncher;

    /**
     * The url finished loading (progress reached 95)
     */
    public boolean loaded;

    /**
     * WebView
     */
    public LpWebView webView;

    /**
     * On Retry
     */
    public Function0<Unit> onRetry;

    /**
     * When set, or when the host config supplies one, setupLoadFail inflates a custom fail layout;
     * tvToIndicate and tvByHand then come from that layout.
     */
    public SizeProvider sizeProvider;
    public View tvToIndicate;
    public View tvByHand;

    /**
     * Request params(open args)
     */
    public HashMap<String, String> params;

    /**
     * Cleared on manual reload.
     */
    public boolean retryable;

    /**
     * App bugId
     */
    public String bugId = "";

    /**
     * VipBug type
     */
    public String bugType = "";

    /**
     * url
     */
    public String url = "";

    /**
     * WebView Listener
     */
    public final ChromeListener webClient = new ChromeListener() {
        /**
         * Load Start Time
         */
        private long startTime = 0L;
        /**
         * Page loading failed
         */
        private boolean loadFailed = false;


        // Returns false for every url, so this listener never marks a navigation as overridden.
        @Override
        public boolean shouldOverrideUrl(String urlStr) {
            return false;
        }

        // Reports the load once per cycle: the first progress of 80 or more while the static
        // resumed flag is false. For progress 60, 85, 100 only 85 reports; pause, destroy or
        // manual reload clear the flag.
        @Override
        public void onProgress(WebView view, int progress) {
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + progress,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (progress >= 80 && !resumed) {
                // Measured from onLoad's startTime; if onLoad never ran for this listener,
                // startTime is 0 and the value is the raw clock.
                final long time = System.currentTimeMillis() - startTime;
                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + progress
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + time
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Set before the loadFailed check, so a failed load also uses up the single report
                // for this cycle.
                resumed = true;

                /**
                 * Log Time when show
                 */
                if (!loadFailed) {
                    // Dismisses the purchase dialog on the main thread and logs load time and
                    // click; skipped after an error reported through onLogEvent.
                    reportLoadTime(time);
                    loadCompleted = true;
                }
            }
        }

        // Any title arrival clears the static canRetry, which later load logs carry.
        @Override
        public void onTitle(WebView view, String title) {
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "\n " + url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            int progress = view.getProgress();
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + progress,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long time = System.currentTimeMillis() - startTime;
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + time,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            canRetry = false;

            // An earlier error in this load keeps loadCompleted false even though a title arrived.
            if (!loadFailed) {
                loadCompleted = true;
            }

            /**
             * Mark loaded once, start the blank check and hide the loading layer later
             */
            if (progress >= 95 && !loaded) {
                // loaded is reset only by onReloadClick, so the blank monitor and the delayed hide
                // run once per manual load. With titles at progress 90 and then 100, only the
                // second passes. A title that arrives below 95 leaves the loading layer up.
                loaded = true;
                time = System.currentTimeMillis() - startTime;

                WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + time
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A blank page found later calls onBlank from setupWebViewSettings, which shows
                // the fail layer.
                webView.startBlankMonitor();

                // Hides the loading layer 300 ms later; the measured time is passed along.
                scheduleReload(time);
            }
        }


        @Override
        public void onLoad(String url, WebView view) {
            // Each new load restarts timing and clears the failure flag, so a reload after an
            // error can report success again.
            startTime = System.currentTimeMillis();
            loadFailed = false;
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{104, 89}) + url, null, 2, null);
        }

        @Override
        public void onLogEvent(final int code, String description, String failedUrl) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + failedUrl,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Stored in statics so the dialog's result callback can log them. The code and
            // description are joined with nothing between, so code -2 and "x" give "-2x".
            lastErrorMessage = failedUrl;
            lastError = code + "" + description;
            loadCompleted = false;
            /**
             * Set Load fail
             */
            this.loadFailed = true;

            /**
             * Show the load fail layer
             */
            hideLoading();
            // Loading is hidden first, then the fail layer is shown and its buttons are wired.
            bindViews();

            final long time = System.currentTimeMillis() - startTime;
            // canRetry here is false if a title already arrived during this page's life.
            LogMessages.logLoad(time, StringDecoder.decode(new byte[]{}, new byte[]{}), failedUrl, canRetry, lastError);

            LogMessages.logError(bugId, StringDecoder.decode(new byte[]{}, new byte[]{105, -90}), false, failedUrl, lastError);
        }
    };

    /**
     * Setter retry Action
     *
     * @param onRetry Action
     */
    public final void setRetryAction(Function0<Unit> onRetry) {
        // Set this before initView: setupWebView hands the value held at that moment to the
        // dialog. The click handlers, the back handling and onResume read the field again each
        // time.
        this.onRetry = onRetry;
    }


    /**
     * Must be called before initView, since only setupLoadFail reads it.
     */
    public final void setLoadingBgRes(int loadingBgRes) {
        this.loadingBgRes = loadingBgRes;
    }


    /**
     * Must be called before initView to affect which fail layout is used.
     */
    public final void setSizeProvider(SizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    @Override
    public CmVipBugFragmentLayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent container.
        return CmVipBugFragmentLayoutBinding.inflate(inflater);
    }

    /**
     * Setup the view, after Inflate.
     *
     * @param binding            the CmVipBugFragmentLayoutBinding
     * @param savedInstanceState the bundle data
     */
    @Override
    public void initView(CmVipBugFragmentLayoutBinding binding, Bundle savedInstanceState) {
        // Must run first: it sets bugId, bugType and params and obtains webView, all of which
        // setupDialog needs.
        readArguments(binding);

        setupDialog();

        showLoading();
    }

    /**
     * Show Loading
     * setup text color and animation
     */
    public final void showLoading() {
        // isLoadingShown is also true when binding is null, so this returns early then too. Color
        // and animation are applied only when the layer goes from hidden to visible.
        if (isLoadingShown()) {
            return;
        }

        final ViewGroup loadingLayout = binding != null ? binding.loadingLayout : null;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

        try {
            Integer loadingColor = AppCoreConfig.Companion.getInstance().getHostConfig().getLoadingColor();
            // The config value is used as a color resource id, so only positive ids count; each
            // branch picks its own text color and animation.
            if (loadingColor != null && loadingColor > 0) {
                if (binding != null) {
                    final TextView txtLoading = binding.txtLoading;
                    if (txtLoading != null) {
                        txtLoading.setTextColor(ContextCompat.getColor(requireContext(), loadingColor));
                    }
                }

                final LottieAnimationView lottieAnimationView = binding == null ? null : binding.lottie;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{-106, -18}));
                }

            } else {
                final TextView txtLoading = binding == null ? null : binding.txtLoading;
                if (txtLoading != null) {
                    txtLoading.setTextColor(ContextCompat.getColor(requireContext(), ResourceIds.RES_7F06003D));
                }

                final LottieAnimationView lottieAnimationView = binding == null ? null : binding.lottie;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{118, 104}));
                }
            }
        } catch (Throwable e) {
            // Any failure in the config or resource lookup is logged and swallowed, leaving the
            // layer visible with its current style.
            e.printStackTrace();
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{-95, -102}) + e.getMessage(), null, 2, null);
        }
    }

    /**
     * 1. Create the share launcher and the dialog
     * 2. Build the url
     * 3. Configure the WebView and load the url
     */
    public final void setupDialog() {
        // The ActionData is attached before the launcher and dialog get it; buildUrl reads its
        // title as the base url, so the url is built after this.
        final ActionData data = new ActionData();
        attachPresenter(data);
        this.actionData = data;

        this.shareLauncher = new ShareLauncher(requireActivity(), actionData);

        this.dialog = new VipBugDialog(requireActivity(), actionData);

        /**
         * build url
         */
        this.url = buildUrl();

        /**
         * setup web view
         */
        setupWebViewSettings();
        // Installs the clients that feed webClient; it must run before loadUrl or the first load's
        // callbacks would be missed.
        setupWebView();

        // With no base url and no arguments, this loads an empty string.
        webView.loadUrl(url);
    }

    /**
     * Read Arguments
     * 1. Read Data from bundle and setter to fragment
     * 2. Get the WebView from the pool, add to fragment
     *
     * @param binding fragment binding
     */
    public final void readArguments(CmVipBugFragmentLayoutBinding binding) {
        // Missing arguments give "" for bugId and bugType and null for params.
        final Bundle args = getArguments();

        final String bugId = args != null ? args.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        this.bugId = bugId == null ? "" : bugId;


        /**
         * bugType
         */
        final String bugType = args != null ? args.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        this.bugType = bugType == null ? "" : bugType;


        /**
         * params
         */
        final Serializable serializable = args != null ? args.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;

        // Any HashMap is accepted unchecked; buildUrl then fails with ClassCastException if a key
        // or value is not a String.
        this.params = serializable instanceof HashMap<?, ?> ? (HashMap<String, String>) serializable : null;

        /**
         * WebView host
         */
        webView = DialogHelper.companion.getInstance().obtain(requireActivity());
        // The pooled web view fills the container.
        binding.webContainer.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // Reads sizeProvider and loadingBgRes, so their setters must already have run.
        setupLoadFail(binding);
    }

    /**
     * Setup the load fail ui
     * 1. save the view from binding
     * 2. Or inflate the custom layout, and add the view to binding
     *
     * @param binding fragment binding
     */
    public final void setupLoadFail(CmVipBugFragmentLayoutBinding binding) {

        // Precedence: the fragment's own provider, then the host config's, then the built-in
        // views.
        SizeProvider sizeProvider = this.sizeProvider;
        if (sizeProvider == null) {
            sizeProvider = AppCoreConfig.Companion.getInstance().getHostConfig().getSizeProvider();
        }

        if (sizeProvider == null) {
            loadFailView = binding.loadFailLayout;
            tvByHand = binding.tvByHand;
            tvToIndicate = binding.tvToIndicate;
        } else {
            /**
             * Load the custom layout
             */
            loadFailView = getLayoutInflater().inflate(sizeProvider.getLayoutRes(), null);
            // The custom layout starts hidden and gets full-size RelativeLayout params for the
            // binding root.
            loadFailView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            loadFailView.setVisibility(View.GONE);

            // Added last, so it is drawn above the root's earlier children.
            binding.getRoot().addView(loadFailView);
            tvByHand = loadFailView.findViewById(sizeProvider.getByHandId());
            tvToIndicate = loadFailView.findViewById(sizeProvider.getToIndicateId());
        }

        /**
         * set the loading background
         */
        final Integer loadingColor = AppCoreConfig.Companion.getInstance().getHostConfig().getLoadingBg();
        // Precedence: loadingBgRes, then the host's positive resource id, then white. With 0 and a
        // null config value, the result is white.
        if (loadingBgRes > 0) {
            binding.loadingLayout.setBackgroundResource(loadingBgRes);
        } else if (loadingColor != null && loadingColor > 0) {
            binding.loadingLayout.setBackgroundResource(loadingColor);
        } else {
            binding.loadingLayout.setBackgroundColor(Color.WHITE);
        }

        // Cancel hides loading and hands control to onRetry.
        binding.txtLoadingCancel.setOnClickListener(v -> onCancelLoad(v));
    }


    /**
     * Fragment onResume
     * Setup the share launcher and report the show event
     */
    @Override
    public void onResume() {
        super.onResume();

        final ShareLauncher shareLauncher = this.shareLauncher;
        if (shareLauncher != null) {
            final String id = this.bugId;
            final VipBugDialog vipDialog = this.dialog;
            // The type comes from the dialog, not the bugType field; null becomes "".
            String type = vipDialog == null ? "" : vipDialog.getBugType();
            type = type == null ? "" : type;
            // Redone on every resume. The reload lambda reloads the current url but, unlike
            // onReloadClick, does not reset loaded or resumed or show the loading layer, so the 95
            // step will not run again.
            shareLauncher.setup(id, type, onRetry, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    webView.loadUrl(url);
                    return Unit.INSTANCE;
                }
            });

        }

        /**
         * Report event :: show
         */
        final ArgsBuilder builder = new ArgsBuilder();
        // A show event is reported on every resume, not only the first.
        builder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{-27, -124}));
        builder.build().report();
    }

    /**
     * Fragment on Pause
     * Set the resume is false.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Clearing the static flag lets the next progress of 80 or more report again.
        resumed = false;
    }


    /**
     * Fragment on Destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsBuilder != null) {
            // The bridge is destroyed and dropped so it is not reused after destroy.
            jsBuilder.destroy();
        }
        jsBuilder = null;

        TraceLogger.INSTANCE.flush();

        // Clears the share launcher's shared state.
        ShareLauncher.Companion.clear();

        /**
         * reset resumed
         */
        resumed = false;

        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{91, -90}), VipBugFragment.logTag);
    }

    /**
     * Click guard and status holder
     */
    public static final class ClickGuard {

        /**
         * Stateless: all state lives in the outer class's statics.
         */
        public ClickGuard() {
        }

        /**
         * is too fast ?
         *
         * @return true if the last click was at most one second ago
         */
        public final boolean isTooFast() {
            // The timestamp updates even when the click is too fast. With lastClickTime 10000 and
            // now 10800 the interval is 800, so it returns true; the very first call sees
            // lastClickTime 0 and returns false. Taps every 900 ms are therefore all too fast.
            long currentClickTime = System.currentTimeMillis();
            long interval = currentClickTime - lastClickTime;

            boolean reset = interval <= 1000L;
            lastClickTime = currentClickTime;

            return reset;
        }

        /**
         * Returns resultStatus, which buildUrl sets from params.
         */
        public final String getUrl() {
            return resultStatus;
        }

    }

    /**
     * Build the js bridge for the WebView and setup the dialog
     */
    @SuppressLint("JavascriptInterface")
    public final void setupWebView() {
        /**
         * JsBuilder
         */
        jsBuilder = new JSBuilder();
        // Both clients wrap the same webClient, so page events and chrome events reach one
        // listener with shared startTime and loadFailed.
        jsBuilder.setWebView(webView)
                .setActivity(requireActivity())
                .setWebViewClient(new InterceptingWebViewClient(webClient))
                .setWebViewChrome(new ChromeClient(webClient))
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), IAPPlugin.class)
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class)
                .buider();


        // setupDialog creates the dialog before this runs, so this is normally set.
        if (dialog != null) {
            // onRetry is captured as it is now; a later setRetryAction does not reach the dialog.
            dialog.setup(jsBuilder, bugId, onRetry, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    webView.loadUrl(url);
                    return Unit.INSTANCE;
                }
            }, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean result) {
                    // Both must hold for the first suffix: with result true but loadCompleted
                    // false after an onLogEvent, the second is used. A null Boolean would throw on
                    // unboxing.
                    final String suffix = result && loadCompleted
                            ? StringDecoder.decode(new byte[]{}, new byte[]{82, 83})
                            : StringDecoder.decode(new byte[]{}, new byte[]{-68, 90});
                    WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCompleted
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastErrorMessage
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastError,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // The event text carries result, loadCompleted and the last error text.
                    final String eventName = StringDecoder.decode(new byte[]{}, new byte[]{32, 95}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{-105, 105}) + loadCompleted
                            + StringDecoder.decode(new byte[]{}, new byte[]{-9, -65}) + lastError;
                    // Logged with the url of the last error, which is "" if no error occurred.
                    LogMessages.logError(bugId, suffix, false, lastErrorMessage, eventName);

                    return Unit.INSTANCE;
                }
            });
        }
    }


    /**
     * Setup webView: lifecycle owner, transparent background and blank page monitor
     */
    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void setupWebViewSettings() {
        // Uses the view lifecycle, so this must run after the view exists, as it does from
        // initView.
        webView.setLifecycleOwner(getViewLifecycleOwner());
        // Fully transparent, so the container's background shows until the page paints.
        webView.setBackgroundColor(0x00000000);
        webView.setBlankMonitorCallback(new LpWebView.BlankMonitorCallback() {
            /**
             * Blank page detected: show the load fail layer and report it
             */
            @Override
            public void onBlank() {
                // Captured so the posted task refers to the fragment rather than the callback
                // object.
                final VipBugFragment that = VipBugFragment.this;
                // Posted to the main thread because bindViews changes view visibility and
                // listeners.
                MainThreadDispatcher.INSTANCE.post(() -> {
                    WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    that.bindViews();
                    final String bugId = that.bugId;
                    final String currentUrl = that.url;
                    // Flagged true, unlike the onLogEvent log, which passes false.
                    LogMessages.logError(bugId, StringDecoder.decode(new byte[]{}, new byte[]{-8, 0}),
                            true, currentUrl, StringDecoder.decode(new byte[]{}, new byte[]{-9, 80}));
                });
            }
        });
    }


    /**
     * Show the load fail layer and bind its clicks
     */
    public final void bindViews() {

        // May run more than once, from an error and from a blank check; listeners are simply
        // replaced. Loading visibility is not changed here.
        if (loadFailView != null) {
            loadFailView.setVisibility(View.VISIBLE);
        }

        if (tvToIndicate != null) {
            tvToIndicate.setOnClickListener(v -> onRetryClick(v));
        }
        if (tvByHand != null) {
            tvByHand.setOnClickListener(v -> onReloadClick(v));
        }

        if (binding != null) {
            if (binding.ivClose != null) {
                // The close button always comes from the binding, even when a custom fail layout
                // is used.
                binding.ivClose.setOnClickListener(v -> onCloseClick(v));
            }
        }
    }

    /**
     * Show the purchase dialog and report the load time and the click
     *
     * @param time LoadTime
     */
    public final void reportLoadTime(final long time) {
        // When detached there is no activity, so the dialog step is skipped and only the logs run.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            MainThreadDispatcher.INSTANCE.post(() -> showPurchaseDialog(activity));
        }

        final String url = this.url;
        // Logged with an empty error text, since this path runs only without a load failure.
        LogMessages.logLoad(time, StringDecoder.decode(new byte[]{}, new byte[]{}), url, canRetry, "");

        /**
         * Report event :: Click
         */
        LogMessages.logClick(this.bugId, VipBugFragment.resultStatus);
    }

    /**
     * Calls dismissDialog on the host's purchase dialog listener; does nothing when none is
     * registered.
     */
    private static void showPurchaseDialog(FragmentActivity activity) {
        final PurchaseDialogListener listener = VipSdk.INSTANCE.getManager().getListeners().getPurchaseDialogListener();
        if (listener != null) {
            listener.dismissDialog(activity);
        }
    }


    /**
     * Build the WebView URL
     *
     * @return WebView URL
     */
    public final String buildUrl() {

        // Order: base url from the ActionData title, then bugId, then bugType, then params. Each
        // fixed fragment between them is decoded at call time.
        final StringBuilder builder = new StringBuilder();

        /**
         * baseUrl
         */
        final String baseUrl = actionData == null ? null : actionData.getTitle();
        builder.append(baseUrl == null ? "" : baseUrl);


        /**
         * bugId
         */
        if (bugId.length() > 0) {
            // Appended only for a non-empty bugId.
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + bugId);
        }


        /**
         * bugType
         */
        if (bugType.length() > 0) {

            if (bugId.length() == 0) {
                // With no bugId, bugType is added only when the built text does not already
                // contain the checked marker, so it is dropped if the base url has it.
                if (!StringsKt.contains(builder, StringDecoder.decode(new byte[]{-53}, new byte[]{-12, -58}), false)) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{-93, -97}) + bugType);
                }

            } else {
                // With a bugId present, bugType is added after a different prefix.
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{82, 44}) + bugType);
            }
        }


        /**
         * params
         */
        final HashMap<String, String> params = this.params;
        if (params != null) {

            // The separator depends only on whether bugId and bugType are empty. When bugType was
            // skipped by the marker check, the second separator is still used.
            builder.append(bugType.length() == 0 && bugId.length() == 0
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));


            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys and values are appended raw, with no URL encoding, in HashMap iteration
                // order, which is unspecified.
                builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");

                // A matching key sets the static resultStatus to one of two values, which later
                // click logs and ClickGuard.getUrl return.
                if (Objects.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{-84, 102}))) {
                    resultStatus = Objects.equals(entry.getValue(), StringDecoder.decode(new byte[]{111}, new byte[]{95, 52}))
                            ? StringDecoder.decode(new byte[]{}, new byte[]{79, 22})
                            : StringDecoder.decode(new byte[]{}, new byte[]{-92, 77});
                }
            }

            /**
             * Delete the trailing separator
             */
            if (StringsKt.endsWith(builder, StringDecoder.decode(new byte[]{-16}, new byte[]{}), false)) {
                // Removes exactly one final character when the text ends with the checked suffix.
                // With an empty params map, only the separator was added before this check.
                builder.deleteCharAt(builder.length() - 1);
            }
        }

        final String url = builder.toString();

        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, logTag);

        // Also stored in url by setupDialog and used for every reload.
        return url;
    }

    /**
     * Back handling
     * If the dialog is showing -> do nothing
     * If the WebView can go back -> go back
     * Else -> loading shown ? hide it and retry : ask the page and retry unless it answers the mark
     */
    public final void endsWithCheck() {
        // Back handling in priority order: an open dialog swallows the press, web history goes
        // back, a visible loading layer is hidden with onRetry, and otherwise the page is asked
        // through JavaScript.
        final VipBugDialog vipDialog = this.dialog;
        final Dialog shownDialog = vipDialog == null ? null : vipDialog.getDialog();
        if (shownDialog != null && shownDialog.isShowing()) {
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
            return;
        }

        if (webView.canGoBack()) {
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);

            webView.goBack();

        } else {
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-75, 10}), logTag);

            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-107, -42}) + isLoadingShown(), logTag);

            // Also true when binding is null, so after the view is gone a back press still runs
            // onRetry.
            final boolean loading = isLoadingShown();
            if (loading) {
                WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{109, 69}), logTag);
                hideLoading();
                if (onRetry != null) {
                    onRetry.invoke();
                }
                return;
            }

            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{-102, 89}), logTag);
            // The answer arrives asynchronously, so onRetry runs after this method has returned.
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), new ValueCallback<String>() {

                private final String startMark = StringDecoder.decode(new byte[]{}, new byte[]{-7, -85});

                @Override
                public void onReceiveValue(String value) {
                    WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + startMark
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + value,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Exact string comparison with the raw callback value; any other answer,
                    // including null, triggers the retry action.
                    if (!Objects.equals(startMark, value)) {
                        // Read at callback time, so the latest onRetry is used.
                        if (getRetryAction() != null) {
                            getRetryAction().invoke();
                        }
                    }
                }
            });
        }
    }

    public final Function0<Unit> getRetryAction() {
        return onRetry;
    }

    /**
     * Whether the loading layer is visible
     *
     * @return false only if the loading layout exists and is not visible
     */
    public final boolean isLoadingShown() {
        final ViewGroup loadingLayout = binding == null ? null : binding.loadingLayout;
        // binding null gives true, VISIBLE gives true, INVISIBLE or GONE gives false.
        return !(loadingLayout != null && loadingLayout.getVisibility() != View.VISIBLE);
    }

    /**
     * The Loading layout gone
     */
    public final void hideLoading() {
        final boolean loadingShown = isLoadingShown();
        // No-op when the layer is already hidden.
        if (!loadingShown) {
            return;
        }

        final CmVipBugFragmentLayoutBinding loadingBinding = binding;
        final ViewGroup loadingLayout = loadingBinding != null ? loadingBinding.loadingLayout : null;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Retry button
     *
     * @param v view
     */
    private void onRetryClick(View v) {
        // Leaves the fail layer visible; the host decides what happens next.
        if (onRetry != null) onRetry.invoke();
    }

    /**
     * Reload by hand
     *
     * @param v View
     */
    private void onReloadClick(View v) {
        // Resetting these lets onProgress report again and the 95 step in onTitle run again for
        // this load.
        retryable = false;
        loaded = false;
        resumed = false;

        /**
         * current url
         */
        webView.loadUrl(this.url);

        // Shown after loadUrl; since it only acts when the layer is hidden, color and animation
        // are applied again here.
        showLoading();

        if (loadFailView != null) {
            // The fail layer hides right away, before the new load's result is known.
            loadFailView.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel Load
     *
     * @param v View
     */
    private void onCancelLoad(View v) {
        // Hiding first means a later back press finds no loading layer.
        hideLoading();

        if (onRetry != null) {
            onRetry.invoke();
        }
    }


    /**
     * Close Page
     *
     * @param v View
     */
    private void onCloseClick(View v) {
        // onRetry runs before the layout is hidden.
        if (onRetry != null) {
            onRetry.invoke();
        }

        // Only the built-in fail layout is hidden here.
        if (binding != null && binding.loadFailLayout != null) {
            binding.loadFailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hide the loading layer after 300 ms
     *
     * @param time load time
     */
    public final void scheduleReload(long time) {
        // The delay gives the page a moment to paint before the loading layer goes away.
        MainThreadDispatcher.INSTANCE.postDelayed(() -> hideLoading(), 300L);
    }
}
