/*
 * Shows a refund web page and, when RuleConfig.getLogLevel is non-zero, links it to native order
 * loading and refunds. initViews binds views and picks the URL, then builds a pooled WebView with
 * either interception clients or a JSBuilder bridge that feeds handleAction. The page's actions
 * reload or extend the order list, copy text, close the page or start a refund, each through
 * runOnUiThread. Loaded orders collect in one lazy list, which is sent to the page as JSON and
 * searched by order ID on refund. The refunding flag admits one refund at a time until the result
 * callback or a failed lookup clears it.
 */
package com.brilaria.lazyprofit.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.google.gson.Gson;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.brilaria.lazyprofit.databinding.CmVipRefundH5ActivityBinding;
import com.brilaria.lazyprofit.view.WhiteProgressBar;
import com.brilaria.lazyprofit.web.LpWebView;

import java.util.Iterator;
import java.util.List;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.common.AppSettings;
import app.ads.ui.banner.EquitySyncManager;
import app.ads.ui.banner.ResId;
import app.ads.ui.banner.StringIds;
import app.ui.resource.activity.BaseBindingActivity;
import app.rules.RuleConfig;
import app.core.common.config.UrlConfig;
import app.equity.order.OrderPageLoader;
import app.equity.order.OrderSubmitter;
import app.core.common.refund.RefundOrderSubmitter;
import app.core.common.stat.AuthInfoBuilder;
import app.args.bundle.EventData;
import app.args.bundle.WxLog;
import app.web.cache.ChromeClient;
import app.web.cache.ChromeListener;
import app.web.cache.InterceptingWebViewClient;
import app.web.cache.pool.DialogHelper;
import app.util.codec.codec.codec.StringDecoder;
import app.cache.init.AppUtils;

/**
 * The binding type is the one that inflateBinding creates and getBinding returns when initWebView
 * reaches the web container.
 */
public final class RefundH5Activity extends BaseBindingActivity<CmVipRefundH5ActivityBinding> {
    /**
     * Log tag passed to the activity-level WxLog calls, such as the URL log in initWebView and the
     * refund logs in doRefund.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{21, 49});
    public static final String ACTION_NAME;
    public static final String ACTION_CLEAR;
    public static final String ACTION_REFUND;
    public static final String ACTION_CLOSE;
    public static final String ACTION_COPY;
    public static final String ACTION_LOAD;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{20, -2});
        // Outgoing action name that sendMessage uses when calling into the page, kept apart from
        // the incoming names below.
        ACTION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{-99, -109});
        StringDecoder.decode(new byte[]{}, new byte[]{-16, -85});
        // This and the next four names are the incoming actions matched in handleAction; each must
        // hash to the constant in its switch case, or that action is never dispatched.
        ACTION_CLEAR = StringDecoder.decode(new byte[]{}, new byte[]{112, -15});
        ACTION_REFUND = StringDecoder.decode(new byte[]{}, new byte[]{97, -34});
        ACTION_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{19, -39});
        ACTION_COPY = StringDecoder.decode(new byte[]{}, new byte[]{8, 5});
        ACTION_LOAD = StringDecoder.decode(new byte[]{}, new byte[]{30, 47});
    }
    
    /**
     * Created on the first getOrders call and then shared by the loaders, back handling and refund
     * lookup, so one list instance serves the whole activity.
     */
    public final Lazy ordersLazy = LazyKt.lazy(RefundH5Activity$2.INSTANCE);
    /**
     * Overwritten in bindViews before initWebView loads it, so this initial value only matters if
     * bindViews is skipped.
     */
    public String pageUrl = UrlConfig.INSTANCE.defaultUrl();

    /**
     * Comes from the DialogHelper pool and may be null, so most uses test it first.
     */
    public LpWebView webView;
    /**
     * Set only by initJsBridge in non-zero mode and cleared in onDestroy; callbacks test it for
     * null, so page messages are skipped when no bridge exists or after destroy.
     */
    public JSBuilder jsBuilder;
    public RelativeLayout bottomLayout;

    public WhiteProgressBar progressBar;
    public TextView emptyView;

    /**
     * Set by handleAction when a refund starts and cleared on a failed order lookup or in the
     * refund result callback; while it is true, further refund actions are dropped.
     */
    public boolean refunding;

    /**
     * Assigned only in non-zero mode; in mode 0 it stays null, and the clear, load and refund
     * paths then skip their loader or submitter calls.
     */
    public OrderSubmitter adConfig;

    /**
     * Bound to the main looper, so the delayed equity refresh after a successful refund runs on
     * the UI thread.
     */
    public Handler mainHandler;

    public RefundH5Activity() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public CmVipRefundH5ActivityBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CmVipRefundH5ActivityBinding inflate = CmVipRefundH5ActivityBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    /**
     * Must run before initWebView, because it sets pageUrl, which initWebView loads, and binds the
     * progress views that chromeListener toggles.
     */
    public final void bindViews() {
        TextView findViewById = this.findViewById(ResId.backButton);
        this.bottomLayout = this.findViewById(ResId.bottomBar);
        this.progressBar = this.findViewById(ResId.progressBar);
        this.emptyView = this.findViewById(ResId.emptyText);
        ImageView imageView = this.findViewById(ResId.closeButton);
        if (imageView != null) {
            imageView.setOnClickListener(view -> onCloseClick(this, view));
        }
        RelativeLayout relativeLayout = this.bottomLayout;
        // i starts at 8 (View.GONE), and mode 0 switches it to 0 (View.VISIBLE), so the bottom bar
        // shows only in mode 0.
        int i = 8;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout2;
        // Mode 0 takes the URL from AppSettings and falls back to an empty string when none is
        // stored; other modes use UrlConfig's default.
        if (RuleConfig.INSTANCE.getLogLevel() == 0) {
            String defaultUrl = AppSettings.Companion.getInstance().getPageUrl();
            if (defaultUrl == null) {
                defaultUrl = "";
            }
            pageUrl = defaultUrl;
            relativeLayout2 = this.bottomLayout;
            if (relativeLayout2 == null) {
                // Returns without touching the bar when the layout lacks it; pageUrl has already
                // been set by then.
                return;
            }
            i = 0;
        } else {
            pageUrl = UrlConfig.INSTANCE.defaultUrl();
            relativeLayout2 = this.bottomLayout;
            if (relativeLayout2 == null) {
                return;
            }
        }
        relativeLayout2.setVisibility(i);
    }
    
    /**
     * Installed through InterceptingWebViewClient in both modes; it drives the loading overlay,
     * which onLoad shows and onTitle hides one second later.
     */
    public final ChromeListener chromeListener = new ChromeListener() {
        @Override
        public void onProgress(WebView webView, int progress) {
            Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onLoad(String url, WebView view) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Shows the spinner and the placeholder text together; both stay up until hideLoading
            // runs.
            WhiteProgressBar whiteProgressBar = RefundH5Activity.this.progressBar;
            if (whiteProgressBar != null) {
                whiteProgressBar.show();
            }
            TextView textView = RefundH5Activity.this.emptyView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTitle(WebView view, String title) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FrameLayout progressBarLayout = RefundH5Activity.this.progressBar;
            if (progressBarLayout != null) {
                // The 1000 ms delay keeps the overlay up briefly after the title arrives;
                // View.postDelayed runs hideLoading on the UI thread.
                progressBarLayout.postDelayed(() -> hideLoading(RefundH5Activity.this), 1000L);
            }
        }

        @Override
        public boolean shouldOverrideUrl(String eventName) {
            Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Always false, so this listener never claims a URL.
            return false;
        }

        @Override
        public void onLogEvent(int code, String eventName, String eventParams) {
            Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(eventParams, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Reverses onLoad by hiding the progress bar and the placeholder text.
        public static final void hideLoading(RefundH5Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            WhiteProgressBar whiteProgressBar = activity.progressBar;
            if (whiteProgressBar != null) {
                whiteProgressBar.hide();
            }
            TextView textView = activity.emptyView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
    };

    public final void initWebView() {
        // Takes a WebView from the shared pool and gives it this activity as lifecycle owner.
        LpWebView create = DialogHelper.companion.getInstance().obtain(this);
        webView = create;
        if (create != null) {
            create.setLifecycleOwner(this);
        }
        // Both -1 values are MATCH_PARENT, so the WebView fills the container.
        getBinding().webContainer.addView(webView, new RelativeLayout.LayoutParams(-1, -1));
        WebSettings settings;
        WebView webView = this.webView;
        if (webView != null) {
            settings = webView.getSettings();
        } else {
            settings = null;
        }
        if (settings != null) {
            // Lets page media start without a tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        // A non-zero mode routes the page through the JS bridge and enables refunds
        if (RuleConfig.INSTANCE.getLogLevel() != 0) {
            initJsBridge();
            adConfig = new RefundOrderSubmitter();
        } else {
            // Mode 0 gets no bridge and no submitter; the page only gets the interception and
            // chrome clients wired to chromeListener.
            LpWebView lpWebView = this.webView;
            if (lpWebView != null) {
                lpWebView.setCustomWebViewClient(new InterceptingWebViewClient(chromeListener));
            }
            LpWebView lpWebView2 = this.webView;
            if (lpWebView2 != null) {
                lpWebView2.setCustomWebChromeClient(new ChromeClient(null));
            }
        }
        // Logs the chosen URL and mode just before loading.
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + RuleConfig.INSTANCE.getLogLevel(), TAG);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl(pageUrl);
        }
    }

    @Override
    public void initViews(CmVipRefundH5ActivityBinding viewBinding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // bindViews must come first, since it sets pageUrl and the views that initWebView and
        // chromeListener use; a page-view event is reported after setup.
        bindViews();
        initWebView();
        EventData eventData = new EventData();
        eventData.setPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventData.build().report();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        // Orders are cleared on every back press, even when only WebView history is navigated, so
        // a refund after going back finds no order until the page loads them again.
        getOrders().clear();
        boolean goBack;
        LpWebView lpWebView = webView;
        // Steps back through WebView history when possible and finishes the activity only when
        // there is nothing to go back to.
        if (lpWebView != null && lpWebView.canGoBack()) {
            goBack = true;
        } else {
            goBack = false;
        }
        if (goBack) {
            WebView webView = this.webView;
            if (webView != null) {
                webView.goBack();
                return;
            }
            return;
        }
        finish();
    }
    
    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Destroys the bridge and nulls the field, so later loader or refund callbacks skip their
        // page calls.
        if (jsBuilder != null) {
            JSBuilder jSBuilder = this.jsBuilder;
            Intrinsics.checkNotNull(jSBuilder);
            jSBuilder.destroy();
            jsBuilder = null;
        }
    }

    /**
     * Builds the bridge around the current webView, so initWebView must assign it first; it
     * installs the same clients as mode 0, registers a plugin class and routes every custom page
     * action to handleAction.
     */
    public final void initJsBridge() {
        JSBuilder buidler = new JSBuilder();
        this.jsBuilder = buidler;
        buidler.setWebView(webView);
        buidler.setActivity(this);
        buidler.setWebViewClient(new InterceptingWebViewClient(chromeListener))
                .setWebViewChrome(new ChromeClient(null))
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class)
                .addCustomActionListener((actionName, data, callbackContext) -> {
                    return handleAction(RefundH5Activity.this, actionName, data,
                            callbackContext);
                }).buider();
    }

    // Dispatches the custom actions sent by the page through the JS bridge
    public static final String handleAction(RefundH5Activity activity, String type, JSONObject data, CallbackContext callbackContext) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (type != null) {
            Runnable runnable;
            // The hashCode switch narrows to one case and equals then confirms the name, so a
            // different string with the same hash falls through to break.
            switch (type.hashCode()) {
                case -1852246256:
                    if (type.equals(ACTION_CLEAR)) {
                        // Matched actions run through runOnUiThread, which runs the task at once
                        // when already on the UI thread and queues it otherwise.
                        runnable = () -> clearOrders(activity);
                        activity.runOnUiThread(runnable);
                        break;
                    }
                    break;
                case -1326349497:
                    if (type.equals(ACTION_CLOSE)) {
                        runnable = () -> closeWithBack(activity);
                        activity.runOnUiThread(runnable);
                        break;
                    }
                    break;
                case -97883237:
                    if (type.equals(ACTION_LOAD)) {
                        runnable = () -> loadPage(activity);
                        activity.runOnUiThread(runnable);
                        break;
                    }
                    break;
                case 1527777674:
                    if (type.equals(ACTION_COPY)) {
                        runnable = () -> copyFromJson(data, activity);
                        activity.runOnUiThread(runnable);
                        break;
                    }
                    break;
                case 2060016590:
                    if (type.equals(ACTION_REFUND)) {
                        // A refund request that arrives while another is in flight is dropped here
                        // but still acknowledged below.
                        if (!activity.refunding) {
                            activity.refunding = true;
                            runnable = () -> doRefund(data, activity);
                            activity.runOnUiThread(runnable);
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The page gets an OK result every time, whether the action matched, was dropped or was
        // unknown.
        if (callbackContext != null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // The return value is a fixed string that does not depend on the action.
        return StringDecoder.decode(new byte[]{}, new byte[]{-25, -45});
    }

    /**
     * Sends the messageId string resource to the page under ACTION_NAME and does nothing when
     * there is no bridge; the checked JSONException from put is rethrown unchecked.
     */
    public final void sendMessage() {
        try {
            JSBuilder jSBuilder = this.jsBuilder;
            if (jSBuilder != null) {
                jSBuilder.callJsCustomAction(ACTION_NAME, new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), getResources().getString(StringIds.messageId)), RefundH5Activity::ignoreResult);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Close requests take the same path as the back key, including the order clear.
     */
    public final void goBack() {
        onBackPressed();
    }

    /**
     * Handles the page's close action: logs, then steps back or finishes through goBack.
     */
    public static final void closeWithBack(RefundH5Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        activity.goBack();
    }

    /**
     * Click handler for the close image bound in bindViews; the clicked view is unused.
     */
    public static final void onCloseClick(RefundH5Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.goBack();
    }
    
    public final List<VipOrder> getOrders() {
        // First access runs RefundH5Activity$2 to create the list, and later calls return that
        // same list.
        return (List) this.ordersLazy.getValue();
    }

    /**
     * Empties the list, asks the loader to refresh, and on each successful page appends its items
     * and sends the whole list to the page as a JSON string; sendMessage runs right after the
     * refresh call is issued, and also when there is no loader.
     */
    public static final void clearOrders(RefundH5Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        activity.getOrders().clear();
        OrderPageLoader orderPageLoader = activity.adConfig;
        if (orderPageLoader != null) {
            final class ClearOrderLoadCallback extends Lambda implements Function1 {
                public ClearOrderLoadCallback() {
                    super(1);
                }

                public static final void showEmptyTip(RefundH5Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                }

                public static final void ignoreResult(String str) {
                }

                @Override
                public Object invoke(Object data) {
                    onLoaded((ReturnPageData) data);
                    return Unit.INSTANCE;
                }

                public final void onLoaded(ReturnPageData<VipOrder> data) {
                    try {
                        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Appends rather than replaces; the list was cleared just before refresh
                        // was requested.
                        activity.getOrders().addAll(data.getDataList());
                        // Serializes the entire accumulated list, not only the page just received.
                        String json = new Gson().toJson(activity.getOrders());
                        JSBuilder jSBuilder = activity.jsBuilder;
                        if (jSBuilder != null) {
                            JSONObject object = new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                            ValueCallback callback = (ValueCallback<String>) ClearOrderLoadCallback::ignoreResult;
                            jSBuilder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}), object, callback);
                        }
                        // The page gets the list first, and an empty page then also shows a long
                        // toast on the UI thread.
                        if (data.getDataList().isEmpty()) {
                            activity.runOnUiThread(() -> showEmptyTip(activity));
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            }
            final class ClearOrderErrorCallback extends Lambda implements Function1 {
                public ClearOrderErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object content) {
                    onError((String) content);
                    return Unit.INSTANCE;
                }

                public final void onError(String content) {
                    Intrinsics.checkNotNullParameter(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Shows the loader's error text unchanged.
                    Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
                }
            }
            orderPageLoader.refresh(new ClearOrderLoadCallback(), new ClearOrderErrorCallback());
        }
        activity.sendMessage();
    }

    /**
     * Fetches the next page through loadMore and appends it to the existing list, so the JSON sent
     * to the page grows; for example, 10 loaded orders plus a 10-item page are sent as 20.
     */
    public static final void loadPage(RefundH5Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        OrderPageLoader orderPageLoader = activity.adConfig;
        if (orderPageLoader != null) {
            final class RefundOrderLoadCallback extends Lambda implements Function1 {
                public RefundOrderLoadCallback() {
                    super(1);
                }

                public static final void showEmptyTip(RefundH5Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Toast.makeText(activity, AppUtils.getContext().getString(StringIds.emptyTip), Toast.LENGTH_LONG).show();
                }

                public static final void ignoreResult(String ignored) {
                }

                @Override
                public Object invoke(Object data) {
                    onLoaded((ReturnPageData) data);
                    return Unit.INSTANCE;
                }

                public final void onLoaded(ReturnPageData<VipOrder> data) {
                    try {
                        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Shares the list with clearOrders and doRefund; doRefund can find only
                        // orders added here or by a refresh.
                        activity.getOrders().addAll(data.getDataList());
                        String json = new Gson().toJson(activity.getOrders());
                        JSBuilder jSBuilder = activity.jsBuilder;
                        if (jSBuilder != null) {
                            JSONObject object = new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                            ValueCallback callback = (ValueCallback<String>) RefundOrderLoadCallback::ignoreResult;
                            jSBuilder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}), object, callback);
                        }
                        if (data.getDataList().isEmpty()) {
                            activity.runOnUiThread(() -> showEmptyTip(activity));
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            }
            final class RefundErrorCallback extends Lambda implements Function1 {
                public RefundErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object content) {
                    onError((String) content);
                    return Unit.INSTANCE;
                }

                public final void onError(String content) {
                    Intrinsics.checkNotNullParameter(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
                }
            }
            orderPageLoader.loadMore(new RefundOrderLoadCallback(), new RefundErrorCallback());
        }
    }
    
    /**
     * No-op ValueCallback target for page calls whose reply is not needed.
     */
    public static final void ignoreResult(String str) {
    }

    public static final void doRefund(JSONObject data, RefundH5Activity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            // getJSONObject throws when the nested object is missing, and the JSONException is
            // rethrown unchecked; the opt reads return an empty string or 0 for missing keys, so
            // these values are never null.
            JSONObject jSONObject = data.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String optString2 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String optString3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int optInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String optString4 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String optString5 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Logs the raw action data, the requested order ID and the current list size, which
            // helps tell a missing load from a wrong ID.
            StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(data).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(optString).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getOrders().size());
            WxLog.info(append.toString(), TAG);
            Object obj = null;
            // Linear search for the first order whose ID equals the requested one; orders with a
            // null ID never match, and with duplicate IDs the earliest wins.
            Iterator<VipOrder> it = activity.getOrders().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                String orderId = ((VipOrder) next).getOrderId();
                boolean z = false;
                if (orderId != null) {
                    z = orderId.equals(optString);
                }
                if (z) {
                    obj = next;
                    break;
                }
            }
            VipOrder vipOrder = (VipOrder) obj;
            if (vipOrder != null) {
                // A match first reports a stat carrying the order's price, then submits the order
                // with the values read from the page.
                AuthInfoBuilder authInfoBuilder = new AuthInfoBuilder();
                authInfoBuilder.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                authInfoBuilder.setPrice(vipOrder.getPrice());
                authInfoBuilder.build().report();
                OrderSubmitter adSlotConfig = activity.adConfig;
                if (adSlotConfig != null) {
                    Intrinsics.checkNotNullExpressionValue(optString2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullExpressionValue(optString3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullExpressionValue(optString4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullExpressionValue(optString5, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final class RefundResultCallback extends Lambda implements Function2 {
                        public RefundResultCallback() {
                            super(2);
                        }

                        /**
                         * Failure path: toasts and releases the refund flag so the page can try
                         * again.
                         */
                        public static final void showFailTip(RefundH5Activity activity) {
                            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Toast.makeText(activity, AppUtils.getContext().getString(StringIds.noOrderTip), Toast.LENGTH_LONG).show();
                            activity.refunding = false;
                        }

                        /**
                         * Calls Kotlin's default-argument bridge with mask 1, so fetchEquities
                         * runs with its first parameter at its default.
                         */
                        public static final void refreshEquities() {
                            EquitySyncManager.fetchEquities$default(EquitySyncManager.INSTANCE, null,
                                    1, null);
                        }

                        /**
                         * Success path: schedules the equity refresh one second later on the main
                         * handler, toasts, releases the flag, empties the list and closes the
                         * activity.
                         */
                        public static final void onRefundSuccess(RefundH5Activity activity) {
                            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            activity.mainHandler.postDelayed(RefundResultCallback::refreshEquities, 1000L);
                            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                            activity.refunding = false;
                            activity.getOrders().clear();
                            activity.finish();
                        }

                        public static final void ignoreResult(String str) {
                        }

                        @Override
                        public Object invoke(Object bool, Object reason) {
                            onResult((Boolean) bool, (String) reason);
                            return Unit.INSTANCE;
                        }

                        /**
                         * The UI outcome is posted through runOnUiThread, and the page is then
                         * told the boolean result if the bridge still exists.
                         */
                        public final void onResult(boolean success, String reason) {
                            try {
                                WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{109, 117}) + success, StringDecoder.decode(new byte[]{}, new byte[]{119, 110}));
                                activity.runOnUiThread(success ? (() -> onRefundSuccess(activity))
                                        : () -> showFailTip(activity));
                                JSBuilder jSBuilder = activity.jsBuilder;
                                if (jSBuilder != null) {
                                    JSONObject result = new JSONObject().put(
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), success);
                                    ValueCallback callback = (ValueCallback<String>) RefundResultCallback::ignoreResult;
                                    jSBuilder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}), result, callback);
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }
                    }
                    // The refund flag stays set until RefundResultCallback reports back.
                    adSlotConfig.submitOrder(vipOrder, optString2, optString3, optString4, optInt, optString5, new RefundResultCallback());
                    return;
                }
                return;
            }
            // No matching order: the flag is released at once so a later request can proceed, and
            // the no-order toast is shown.
            WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            activity.refunding = false;
            activity.runOnUiThread(() -> showToastTip(activity));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Long toast with the no-order string, used when doRefund finds no match.
     */
    public static final void showToastTip(RefundH5Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Toast.makeText(activity, AppUtils.getContext().getString(StringIds.noOrderTip), Toast.LENGTH_LONG).show();
    }

    /**
     * Puts the text on the clipboard as plain text and confirms with a toast; checkNotNull throws
     * if the system service lookup returns null.
     */
    public final void copyText(Context context, String text) {
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{126, 25}));
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{16, 120}, new byte[]{}), text));
        Toast.makeText(this, AppUtils.getContext().getString(StringIds.copySuccessTip), Toast.LENGTH_LONG).show();
    }

    /**
     * Reads a string from a nested object of the action data; a missing nested object throws, and
     * a missing field copies an empty string.
     */
    public static final void copyFromJson(JSONObject data, RefundH5Activity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.copyText(activity, data.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T unconstrained, Java infers RuntimeException, so this unchecked cast lets the
        // original exception propagate unchanged, checked or not; the method never returns, and
        // its return type only lets callers write throw.
        throw (T) thrown;
    }
}
