/*
 * Shows a web page inside the app with a styled top bar and a loading overlay. Companion.start
 * packs a URL and a title into intent extras; initView reads them back, configures the QMUIWebView
 * and loads the URL. A WebViewClient shows the overlay when a page starts and hides it 600 ms
 * after the page finishes. A WebChromeClient routes new-window requests back into the same view.
 * System back walks the page history before closing, and onDestroy detaches and tears down the web
 * view.
 */
package com.brilaria.lazyprofit.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.brilaria.lazyprofit.databinding.CmBaseActivityWebBinding;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;
import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import app.ui.base.BaseBindingActivity;
import sdk.base.core.res.ColorRes;
import sdk.base.core.res.DrawableRes;
import sdk.base.core.res.StringRes;

/**
 * @Description: web浏览页面
 */
public final class WebActivity extends BaseBindingActivity<CmBaseActivityWebBinding> {
    /**
     * Single holder for start(); it is built through the marker-taking constructor, which
     * delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Extra keys written by Companion.start and read back in initView; both sides must use these
     * same constants for the title and URL to arrive.
     */
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{85, 5});
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{-30, 58});

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void initView(CmBaseActivityWebBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar toolbar = binding.toolbar;
        // getExtras can return null when the activity is launched without extras, so both that
        // case and a missing title end up as an empty title string.
        Bundle extras = getIntent().getExtras();
        String string = extras != null ? extras.getString(EXTRA_TITLE) : null;
        if (string == null) {
            string = "";
        }
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setTitle returns the title view itself, so its colour and size can be styled right after
        // the text is set.
        QMUIQQFaceView addLeftTextButton = toolbar.setTitle(string);
        addLeftTextButton.setTextColor(ContextCompat.getColor(this, ColorRes.TITLE));
        addLeftTextButton.setTextSize(SizeUtils.dp2px(19.0F));
        toolbar.setTitleGravity(16);
        QMUIAlphaImageButton addLeftImageButton = toolbar.addLeftBackImageButton();
        addLeftImageButton.setImageResource(DrawableRes.BACK_ICON);
        // The toolbar back button finishes the activity at once, skipping the page-history walk
        // that onBackPressed performs.
        addLeftImageButton.setOnClickListener(view -> initView$lambda$2(this, view));
        final QMUIWebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decode(new byte[]{}, new byte[]{}));
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        // Multiple-window support must be on, or the WebView never calls onCreateWindow below;
        // together with the setting that lets JavaScript open windows automatically, it lets
        // script-opened windows reach that handler.
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(false);
        settings.setTextZoom(100);
        settings.setCacheMode(-1);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_NEVER_ALLOW and the setter exist only from API 21, hence the version
            // guard; under this mode, plain-http resources on an https page are not loaded.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new QMUIWebViewClient(true, true) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The hide is posted with a 600 ms delay on the overlay view, so it runs on the UI
                // thread once rendering has had a moment to settle.
                binding.emptyView.postDelayed(() -> {
                    Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.emptyView.hide();
                }, 600L);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start, including in-page navigations to a new URL, re-shows the
                // overlay with the loading text, so the overlay tracks the latest navigation.
                binding.emptyView.show(true, WebActivity.this.getString(StringRes.LOADING), null, null, null);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(resultMsg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The temporary WebView is never added to the layout; it exists only to receive
                // the new window's first navigation.
                WebView newWebView = new WebView(view.getContext());
                // Links opened in a new window are loaded into the page's own web view
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView mWebView, WebResourceRequest request) {
                        Intrinsics.checkNotNullParameter(mWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Returning true cancels the load in the temporary view, and the URL is
                        // loaded in the activity's main web view instead, so popups replace the
                        // current page.
                        webView.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                // The message object carries a WebView.WebViewTransport; setting the new view on
                // it and then sending the message hands the view to the engine, and returning true
                // reports that a window was created.
                Object obj = resultMsg.obj;
                Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{30, 108}));
                ((WebView.WebViewTransport) obj).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        Bundle extras2 = getIntent().getExtras();
        String string2 = extras2 != null ? extras2.getString(EXTRA_URL) : null;
        // A null or empty URL skips loading, leaving the web view blank.
        if (string2 != null && string2.length() != 0) {
            webView.loadUrl(string2);
        }
    }

    /**
     * Click handler for the toolbar back button; it only closes the activity.
     */
    public static final void initView$lambda$2(WebActivity webActivity, android.view.View view) {
        Intrinsics.checkNotNullParameter(webActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webActivity.finish();
    }

    @Override
    public CmBaseActivityWebBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CmBaseActivityWebBinding binding = CmBaseActivityWebBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }

    /**
     * No separate data loading happens here; all setup, including reading the intent extras, is
     * done in initView.
     */
    public void initData(Bundle bundle) {
    }

    @Override
    public void onBackPressed() {
        WebView webView = requireBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Back first steps through the web view's own history; the activity closes only once there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        QMUIWebView webView = requireBinding().webView;
        // The view is detached from its parent before teardown; the null check throws if the view
        // has already been removed from the hierarchy.
        ViewParent parent = webView.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{49, -14}));
        ((ViewGroup) parent).removeView(webView);
        // Teardown order: stop the current load, turn off script, drop history and content, remove
        // children, then destroy, and only afterwards let the superclass finish its own
        // destruction.
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The url must be non-null, but the title may be null; in that case initView shows an
         * empty title.
         */
        public final void start(Context context, String url, String title) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtras(BundleKt.bundleOf(TuplesKt.to(EXTRA_URL, url), TuplesKt.to(EXTRA_TITLE, title)));
            context.startActivity(intent);
        }
    }
}
