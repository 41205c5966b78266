package app.web.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import app.args.bundle.WxLog;
import app.args.bundle.ArgsBuilder;

/**
 * WebViewClient that can serve intercepted requests from a cache helper and forwards
 * page events and errors to an optional {@link ChromeListener}.
 */
public final class InterceptingWebViewClient extends WebViewClient {

  public final ChromeListener listener;
  public final String codeTwo = StringDecoder.decode(new byte[] {}, new byte[] {55, 14});

  public InterceptingWebViewClient(ChromeListener mLogEvent) {
    listener = mLogEvent;
  }

  public InterceptingWebViewClient(){
    this(null);
  }

  /**
   * @param view WebView
   * @param url url
   */
  @Override
  public void onPageFinished(WebView view, String url) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[] {}, new byte[] {}));
    super.onPageFinished(view, url);
    try{
      if (listener != null) {
        listener.onTitle(view,url);
      }
    }catch (Exception e){
      e.printStackTrace();
      WxLog.warn(StringDecoder.decode(new byte[] {}, new byte[] {}) + e, codeTwo);
    }
  }

  /**
   * @param view WebView
   * @param url url
   * @param favicon favicon
   */
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[] {}, new byte[] {}));
    super.onPageStarted(view, url, favicon);
    try{
      if (listener != null) {
        listener.onLoad(url, view);
      }
    }catch (Exception e){
      e.printStackTrace();
      WxLog.warn(StringDecoder.decode(new byte[] {}, new byte[] {}) + e, codeTwo);
    }
  }

  /**
   * @param view        WebView
   * @param errorCode   ತಪ್ಪು ಕೋಡ್
   * @param description ತಪ್ಪಿನ ವಿವರಣೆ
   * @param failingUrl  URL ಅನ್ನು ಲೋಡ್ ಮಾಡುವಲ್ಲಿ ದೋಷವಿದೆ
   */
  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(failingUrl, StringDecoder.decode(new byte[] {}, new byte[] {}));
    super.onReceivedError(view, errorCode, description, failingUrl);
    final String message = StringDecoder.decode(new byte[] {}, new byte[]{30, -123}) + description + "}";
    reportError(view, StringDecoder.decode(new byte[] {}, new byte[] {}), errorCode, message, failingUrl);
  }

  /**
   * @param view    WebView
   * @param request Request
   * @param error   WebResourceError
   */
  @RequiresApi(23)
  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(error, StringDecoder.decode(new byte[] {}, new byte[] {}));
    super.onReceivedError(view, request, error);
    reportError(view, StringDecoder.decode(new byte[] {}, new byte[] {}), error.getErrorCode(), String.valueOf(error.getDescription()), String.valueOf(request != null ? request.getUrl() : null));
  }

  /**
   * @param view    WebView
   * @param request 请求
   * @param errorResponse ತಪ್ಪು ಪ್ರತಿಕ್ರಿಯೆ
   */
  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(errorResponse, StringDecoder.decode(new byte[] {}, new byte[] {}));
    super.onReceivedHttpError(view, request, errorResponse);
    final String errorType = StringDecoder.decode(new byte[] {}, new byte[]{-34, 2});
    int statusCode = errorResponse.getStatusCode();
    String reasonPhrase = errorResponse.getReasonPhrase();
    Intrinsics.checkNotNullExpressionValue(reasonPhrase, StringDecoder.decode(new byte[] {}, new byte[] {}));
    reportError(view, errorType, statusCode, reasonPhrase, String.valueOf(request != null ? request.getUrl() : null));
  }

  /**
   * @param view WebView
   * @param handler SslErrorHandler
   * @param error SslError
   */
  @SuppressLint("WebViewClientOnReceivedSslError")
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    WxLog.warn(StringDecoder.decode(new byte[] {}, new byte[] {}) + error, codeTwo);
    ArgsBuilder builder = new ArgsBuilder();
    builder.setToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
    builder.setType(StringDecoder.decode(new byte[] {}, new byte[]{-71, -69}));
    builder.setMessage(String.valueOf(error));
    builder.build().report();
    if(handler != null) {//Reject pages with certificate errors
      handler.cancel();
    }
  }

  /**
   * Serves the response from the cache helper when it handles the request; URLs that
   * match the bypass pattern, and requests without a cached response, get the default handling.
   *
   * @param webView {@link WebView} the request comes from
   * @param webResourceRequest Request
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
    Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(webResourceRequest, StringDecoder.decode(new byte[] {}, new byte[] {}));
    String url = webResourceRequest.getUrl().toString();
    Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(new byte[] {}, new byte[] {}));
    if (shouldBypass(url)) {
      return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    WebResourceResponse response = null;
    if (CachingWebViewClient.INSTANCE.shouldOverrideUrlLoading(webResourceRequest)) {
      Context context = webView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[] {}, new byte[] {}));

      response = CachingWebViewClient.INSTANCE.shouldInterceptRequest(context, webResourceRequest);
    }

    return response == null ? super.shouldInterceptRequest(webView, webResourceRequest) : response;
  }


  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    return super.shouldInterceptRequest(view, url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(request, StringDecoder.decode(new byte[] {}, new byte[] {}));
    WxLog.warn(StringDecoder.decode(new byte[] {}, new byte[] {}) + request.getUrl(), codeTwo);
    boolean safeAd = false;
    if(listener != null) {
      safeAd = listener.shouldOverrideUrl(request.getUrl().toString());
    }
    if(safeAd) {
      return true;
    }else {
      view.loadUrl(request.getUrl().toString());
      return true;
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[] {}, new byte[] {}));
    String scheme = Uri.parse(url).getScheme();
    if (scheme == null) {
      return false;
    }
    boolean safeAd = false;
    if(listener != null) {
      safeAd = listener.shouldOverrideUrl(url);
    }
    if(safeAd) {
      return true;
    }else {
      view.loadUrl(url);
      return true;
    }
  }

  /** Checks whether the URL matches the pattern of requests that are never intercepted. */
  public final boolean shouldBypass(String url) {
    Pattern p = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}));
    Matcher regexMatcher = p.matcher(url);
    return regexMatcher.find();
  }

  /**
   * Reports an error.
   * @param view WebView
   * @param errorType Type
   * @param errorCode Code
   * @param message Message
   * @param failingUrl URL
   */
  public final void reportError(WebView view, String errorType, int errorCode, String message, String failingUrl) {
    // Only errors of the page itself go on: a failing URL must equal the current or the
    // original URL, a missing one counts only with code -12, and code -1 is always skipped.
    if (failingUrl != null && !Intrinsics.areEqual(failingUrl, view.getUrl())
            && !Intrinsics.areEqual(failingUrl, view.getOriginalUrl())
            || failingUrl == null && errorCode != -12 || errorCode == -1) {
      return;
    }

    WxLog.warn(StringDecoder.decode(new byte[] {}, new byte[] {}) + failingUrl + StringDecoder.decode(new byte[] {}, new byte[] {}) + view.getOriginalUrl(), codeTwo);
    
    // Report only when the failing URL contains the current page URL.
    if (!TextUtils.isEmpty(failingUrl) && StringsKt.contains(failingUrl, view.getUrl(), false)) {
      WxLog.warn(errorType + errorCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + message, codeTwo);
      ArgsBuilder builder = new ArgsBuilder();
      builder.setToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
      builder.setType(errorType);
      builder.setUrl(failingUrl);
      builder.setMessage(StringDecoder.decode(new byte[] {}, new byte[] {}) + errorCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
      builder.build().report();
      if(listener != null) {
        listener.onLogEvent(errorCode, message, failingUrl == null ? "" : failingUrl);
      }
    }

  }
}
