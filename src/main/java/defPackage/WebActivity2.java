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

import core.AppConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import framework.base.ui.activity.BaseBindingActivity;
import framework.base.ui.activity.utils.SizeExt;

import resources.shared.base.values.AdWall;
import resources.shared.base.values.AttrResolver;
import resources.shared.base.values.LayoutResolver;

import settings.storage.base.prefs.AppSettings;
import widgets.support.common.click.StringDecoder;
import widgets.support.common.click.ViewClickListener;
import widgets.view.base.activity.ActivityExt;
import widgets.view.base.image.ImageButtonView;
import widgets.view.base.text.TitleView;
import widgets.view.base.web.client.BaseWebViewClient;

public final class WebActivity2 extends BaseBindingActivity<TrmUiActivityWebBinding> {
  public static final String EXTRA_URL = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{},
    new byte[]{-80, 41});

  public static final Navigator navigator = new Navigator(null);

  public static final void open(Context context, String url) {
    navigator.launch(context, url);
  }

  @Override
  public void onBackPressed() {
    WebView webView = getViewBinding().webView;
    Intrinsics.checkNotNullExpressionValue(webView, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    QMUIWebView mWebView = getViewBinding().webView;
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
    Intrinsics.checkNotNullParameter(layoutInflater, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    TrmUiActivityWebBinding inflate = TrmUiActivityWebBinding.inflate(layoutInflater);
    Intrinsics.checkNotNullExpressionValue(inflate, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    return inflate;
  }

  @Override
  @SuppressLint({
    "SetJavaScriptEnabled",
    "ObsoleteSdkInt"
  })
  public void initView(final TrmUiActivityWebBinding binding, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(binding, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    ActivityExt.setupStatusBar(this);
    ActivityExt.setupNavigationBar(this);
    // 设置顶部栏
    QMUITopBar qMUITopBar = binding.toolbar;
    TitleView titleView = qMUITopBar.ಸರ(StringDecoder.getTitle());
    titleView.setTextColor(ContextCompat.getColor(this, AttrResolver.titleColor));
    titleView.setTextSize(SizeExt.spToPx(19.0F));
    qMUITopBar.setTitleGravity(Gravity.CENTER_VERTICAL);
    ImageButtonView backImageView = qMUITopBar.ಳಚಚಜೊು();
    backImageView.setImageResource(LayoutResolver.backIcon);
    backImageView
      .setOnClickListener(new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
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
    settings.setAppCacheEnabled(true);
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
      settings.setMediaPlaybackRequiresUserGesture(true);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webView.setWebViewClient(new BaseWebViewClient(true, true) {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        binding.emptyView.postDelayed(() -> {
          hideEmpty(binding);
        }, 600L);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        binding.emptyView
          .show(true, WebActivity2.this.getString(AdWall.footerText),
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
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(request, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.loadUrl(request.getUrl().toString());
            return true;
          }
        });
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        if (transport == null) throw new NullPointerException(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-88, 49}));
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
      }

    });
    Bundle extras = getIntent().getExtras();
    String url = extras == null ? null : extras.getString(EXTRA_URL);
    if (url == null || url.length() == 0) {
      return;
    }
    webView.loadUrl(url);
  }

  public static final class Navigator {
    public Navigator() {
    }

    /*synthetic*/ public Navigator(DefaultConstructorMarker marker) {
      this();
    }

    public final void launch(Context context, String url) {
      Intrinsics.checkNotNullParameter(context, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(url, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      launch(context, url, false);
    }

    public final void launch(Context context, String url, boolean forceInnerBrowser) {
      Intrinsics.checkNotNullParameter(context, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(url, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!forceInnerBrowser && AppSettings.isExternalBrowserEnabled()) {
        Intent intent = new Intent(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{28, 61}));
        Uri parse = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(parse, app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(parse);
        context.startActivity(intent);
      } else {
        Intent webActivityIntent = new Intent(context, WebActivity2.class);
        if (!(context instanceof Activity)) {
          webActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundleOf = BundleKt.bundleOf(AppConfig.pairOf(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), url));
        webActivityIntent.putExtras(bundleOf);
        context.startActivity(webActivityIntent);
      }
    }
  }
}
