/*
 * Opens a URL either in this in-app web screen or through an outside intent, with Navigator making
 * that choice. When the in-app path is taken, the URL travels in the intent extras under
 * EXTRA_URL, and initView reads it back after setting up the top bar, the WebView settings and
 * both clients. A loading overlay appears when each page starts and is hidden 600 ms after it
 * finishes. When a page asks for a new window, it gets a hidden throwaway WebView whose first
 * navigation is loaded into the main view instead. The back key walks the web history before
 * closing, and onDestroy detaches and destroys the WebView.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import trade.raptor.matrix.ui.databinding.TrmUiActivityWebBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseBindingActivity;

import sdk.base.core.res.ColorRes;
import sdk.base.core.res.DrawableRes;
import sdk.base.core.res.StringRes;

import settings.storage.base.prefs.AppSettings;

public final class WebActivity2 extends BaseBindingActivity<TrmUiActivityWebBinding> {
  /**
   * Extra key shared by Navigator.launch, which writes the URL, and initView, which reads it, so
   * both sides must use this one constant.
   */
  public static final String EXTRA_URL = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{},
    new byte[]{-80, 41});

  /**
   * Shared instance built through the marker constructor, which only delegates to the no-argument
   * one.
   */
  public static final Navigator navigator = new Navigator(null);

  /**
   * Passes forceInnerBrowser as false, so the external-browser setting can still send the URL out
   * of the app.
   */
  public static final void start(Context context, String url) {
    navigator.launch(context, url);
  }

  @Override
  public void onBackPressed() {
    WebView webView = requireBinding().webView;
    Intrinsics.checkNotNullExpressionValue(webView, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Pressing back first steps through pages visited inside the WebView; only when no earlier
    // page is left does the activity close.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The WebView is removed from its parent before destroy() is called, since destroy() expects a
   * view that is no longer attached; loading is stopped and scripts, history and child views are
   * cleared first, and super runs last.
   */
  @Override
  public void onDestroy() {
    QMUIWebView mWebView = requireBinding().webView;
    ViewParent parent = mWebView.getParent();
    Intrinsics.checkNotNullExpressionValue(parent, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    ((ViewGroup) parent).removeView(mWebView);
    mWebView.stopLoading();
    mWebView.getSettings().setJavaScriptEnabled(false);
    mWebView.clearHistory();
    mWebView.clearView();
    mWebView.removeAllViews();
    mWebView.destroy();
    super.onDestroy();
  }

  @Override
  public TrmUiActivityWebBinding inflateBinding(LayoutInflater layoutInflater) {
    // The Intrinsics checks throw at once if the inflater or the generated binding is null.
    Intrinsics.checkNotNullParameter(layoutInflater, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    TrmUiActivityWebBinding inflate = TrmUiActivityWebBinding.inflate(layoutInflater);
    Intrinsics.checkNotNullExpressionValue(inflate, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    return inflate;
  }

  /**
   * Configures the screen in a fixed order: status bar, top bar, WebView settings, page client,
   * chrome client, and only then loads the URL, so the first page already has the clients
   * installed.
   */
  @Override
  @SuppressLint({
    "SetJavaScriptEnabled",
    "ObsoleteSdkInt"
  })
  public void initView(final TrmUiActivityWebBinding binding, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(binding, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Makes the status bar translucent with light-mode styling so the layout draws under it.
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // 设置顶部栏
    QMUITopBar qMUITopBar = binding.toolbar;
    // The title shows the application name, not the page title.
    QMUIQQFaceView titleView = qMUITopBar.setTitle(AppUtils.getAppName());
    titleView.setTextColor(ContextCompat.getColor(this, ColorRes.TITLE));
    titleView.setTextSize(SizeUtils.sp2px(19.0F));
    qMUITopBar.setTitleGravity(Gravity.CENTER_VERTICAL);
    QMUIAlphaImageButton backImageView = qMUITopBar.addLeftBackImageButton();
    backImageView.setImageResource(DrawableRes.BACK_ICON);
    // The debouncing listener drops repeated taps that come within a short interval, so a fast
    // double tap does not call finish twice.
    backImageView
      .setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
        @Override
        public void onDebouncingClick(View view) {
          WebActivity2.this.finish();
        }
      });
    QMUIWebView webView = binding.webView;
    WebSettings settings = webView.getSettings();
    Intrinsics.checkNotNullExpressionValue(settings, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

    settings.setJavaScriptEnabled(true);
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    settings.setGeolocationEnabled(false);
    settings.setSupportZoom(false);
    settings.setLoadWithOverviewMode(true);
    settings.setBuiltInZoomControls(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    settings.setUseWideViewPort(true);
    // Multiple-window support together with letting scripts open windows is what makes the WebView
    // call onCreateWindow below.
    settings.setSupportMultipleWindows(true);
    settings.supportMultipleWindows();
    settings.setAllowFileAccess(false);
    settings.setPluginState(WebSettings.PluginState.ON);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setAllowContentAccess(false);
    settings.setTextZoom(100);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    // The check only passes on API 18 and above; there, media cannot start playing until the user
    // makes a gesture.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
      settings.setMediaPlaybackRequiresUserGesture(true);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // On API 21 and above, pages loaded over HTTPS may also load HTTP subresources.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webView.setWebViewClient(new QMUIWebViewClient(true, true) {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The hide is posted on the overlay view, so it runs on the UI thread 600 ms later, and it
        // still runs if another page has started during that delay.
        binding.emptyView.postDelayed(() -> {
          hideEmpty(binding);
        }, 600L);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Shows the overlay with the loading string for every page start, including redirects and
        // in-page navigations that reach onPageStarted.
        binding.emptyView
          .show(true, WebActivity2.this.getString(StringRes.LOADING),
            null, null, null);
      }

      private void hideEmpty(TrmUiActivityWebBinding binding) {
        Intrinsics.checkNotNullParameter(binding, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.emptyView.hide();
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onCreateWindow(WebView view, boolean dialog, boolean isUserGesture,
        Message resultMsg) {
        Intrinsics.checkNotNullParameter(view, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(resultMsg, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The new WebView is never added to the layout; it exists only so the page's window
        // request has a target.
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(request, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Sends the pop-up's URL to the main web view and returns true, so the pop-up itself
            // loads nothing.
            webView.loadUrl(request.getUrl().toString());
            return true;
          }
        });
        // The transport carried in the message is what hands the new view back to the requesting
        // WebView; without it, an exception is thrown before sendToTarget is reached.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        if (transport == null) throw new NullPointerException(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-88, 49}));
        transport.setWebView(newWebView);
        // Delivering the message lets the WebView start the window's navigation in newWebView,
        // which shouldOverrideUrlLoading above then catches.
        resultMsg.sendToTarget();
        return true;
      }

    });
    Bundle extras = getIntent().getExtras();
    String url = extras == null ? null : extras.getString(EXTRA_URL);
    // Missing extras, a missing key and an empty string all return early, leaving a blank page
    // that still has its settings and clients.
    if (url == null || url.length() == 0) {
      return;
    }
    webView.loadUrl(url);
  }

  /**
   * Chooses between an outside intent and this activity for a given URL.
   */
  public static final class Navigator {
    public Navigator() {
    }

    /*synthetic*/ public Navigator(DefaultConstructorMarker marker) {
      this();
    }

    public final void launch(Context context, String url) {
      Intrinsics.checkNotNullParameter(context, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(url, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The two-argument form always lets the app setting decide.
      launch(context, url, false);
    }

    public final void launch(Context context, String url, boolean forceInnerBrowser) {
      Intrinsics.checkNotNullParameter(context, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(url, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      // With forceInnerBrowser true the URL always opens here; with false it goes out of the app
      // only when AppSettings.isExternalBrowserEnabled() returns true, and otherwise opens here.
      if (!forceInnerBrowser && AppSettings.isExternalBrowserEnabled()) {
        // The outside intent carries the parsed URL as its data and gets no task flag, unlike the
        // in-app intent below.
        Intent intent = new Intent(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{28, 61}));
        Uri parse = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(parse, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(parse);
        context.startActivity(intent);
      } else {
        Intent webActivityIntent = new Intent(context, WebActivity2.class);
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
          webActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The URL is bundled under EXTRA_URL, which is where initView looks for it.
        Bundle bundleOf = BundleKt.bundleOf(TuplesKt.to(EXTRA_URL, url));
        webActivityIntent.putExtras(bundleOf);
        context.startActivity(webActivityIntent);
      }
    }
  }
}
