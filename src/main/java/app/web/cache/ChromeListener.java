/*
 * Callbacks a WebView host implements to receive URL override decisions, progress, title, load and
 * log events.
 */
package app.web.cache;

import android.webkit.WebView;

public interface ChromeListener {
    boolean shouldOverrideUrl(String url);
    void onProgress(WebView view, int progress);
    void onTitle(WebView view, String title);
    void onLoad(String url, WebView view);
    void onLogEvent(int code, String description, String url);
}
