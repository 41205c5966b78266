package app.web.cache;

import android.webkit.WebView;

public interface ChromeListener {
    boolean handleCommand(String cmd);
    void onProgressChanged(WebView view, int progress);
    void onPageLoaded(WebView view, String url);
    void onError(int code, String description, String url);
    void onPageStarted(String url, WebView view);
}
