/*
 * Routes every WebView chrome callback to an optional delegate WebChromeClient, or to
 * WebChromeClient's own default when no delegate is set. The one exception is onJsPrompt, which
 * serves as the channel from page JavaScript into the native side. The prompt is handed to the
 * JsEngine first. A non-null reply completes the prompt without the delegate ever seeing it. Both
 * fields are public and unsynchronized, so swapping the delegate changes where the next callback
 * goes.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import androidx.annotation.RequiresApi;

public class ForwardingChromeClient extends WebChromeClient {

    /**
     * Null means each override falls back to the base-class implementation; the constructor always
     * assigns it, so the null initializer only matters if a caller later clears it.
     */
    public WebChromeClient delegate = null;

    /**
     * Dereferenced unconditionally in onJsPrompt, so it must be non-null before any page calls
     * prompt().
     */
    public JsEngine engine;

    /**
     * Neither argument is checked here; a null delegate is a supported state, a null engine is
     * not.
     */
    public ForwardingChromeClient(final JsEngine engine, WebChromeClient delegate) {
        this.delegate = delegate;
        this.engine = engine;
    }

    /**
     * Each override below follows the same pattern: the null check is repeated per call, so a
     * delegate assigned later is picked up immediately.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (delegate == null) {
            return super.getDefaultVideoPoster();
        }
        return delegate.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (delegate == null) {
            return super.getVideoLoadingProgressView();
        }
        return delegate.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (delegate == null) {
            super.getVisitedHistory(callback);
        } else {
            delegate.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(android.webkit.WebView window) {
        if (delegate == null) {
            super.onCloseWindow(window);
        } else {
            delegate.onCloseWindow(window);
        }
    }

    /**
     * This legacy overload and the ConsoleMessage overload further down each forward to the same
     * overload on the delegate, so a delegate receives only the overloads WebView itself invokes.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (delegate == null) {
            super.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    /**
     * The boolean result and the duty to send resultMsg pass straight through, so whoever answers
     * true must deliver the message for the new window to open.
     */
    @Override
    public boolean onCreateWindow(android.webkit.WebView view, boolean dialog,
            boolean userGesture, android.os.Message resultMsg) {
        if (delegate == null) {
            return super.onCreateWindow(view, dialog, userGesture, resultMsg);
        }
        return delegate.onCreateWindow(view, dialog, userGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
            long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota,
                    estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota,
                    estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (delegate == null) {
            super.onGeolocationPermissionsHidePrompt();
        } else {
            delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        if (delegate == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (delegate == null) {
            super.onHideCustomView();
        } else {
            delegate.onHideCustomView();
        }
    }

    /**
     * The returned boolean decides whether WebView shows its own dialog, so the delegate or base
     * class alone controls that.
     */
    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message,
                             android.webkit.JsResult result) {
        if (delegate == null) {
            return super.onJsAlert(view, url, message, result);
        }
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message,
            android.webkit.JsResult result) {
        if (delegate == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        }
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(android.webkit.WebView view, String url, String message,
            android.webkit.JsResult result) {
        if (delegate == null) {
            return super.onJsConfirm(view, url, message, result);
        }
        return delegate.onJsConfirm(view, url, message, result);
    }

    /**
     * 这里处理js端的消息
     */
    @Override
    public boolean onJsPrompt(android.webkit.WebView view, String url, String message,
            String defaultValue, android.webkit.JsPromptResult result) {
        // The engine gets the page URL, the prompt text and the default value; a null return means
        // the message was not meant for the engine.
        String ret = engine.processMessage(url, message, defaultValue);

        if (ret != null) {
            // Confirming with the engine's reply makes the page's prompt() call return that
            // string, e.g. a reply of "{}" yields "{}" in JavaScript; returning true stops WebView
            // from showing a prompt dialog.
            result.confirm(ret);
            return true;
        }

        // Unclaimed prompts fall through, so ordinary prompt() calls from the page still reach the
        // delegate or the default handling.
        if (delegate == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Forwarded like the other callbacks; the engine is not consulted here.
     */
    @Override
    public boolean onJsTimeout() {
        if (delegate == null) {
            return super.onJsTimeout();
        }
        return delegate.onJsTimeout();
    }

    /**
     * Annotated for API 21 because PermissionRequest exists only from that level on.
     */
    @Override
    @RequiresApi(api = 21)
    public void onPermissionRequest(PermissionRequest request) {
        if (delegate == null) {
            super.onPermissionRequest(request);
        } else {
            delegate.onPermissionRequest(request);
        }
    }


    @Override
    @RequiresApi(api = 21)
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (delegate == null) {
            super.onPermissionRequestCanceled(request);
        } else {
            delegate.onPermissionRequestCanceled(request);
        }
    }

    /**
     * Progress updates go only to the delegate or base class; the engine is not told about page
     * loading here.
     */
    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (delegate == null) {
            super.onProgressChanged(view, newProgress);
        } else {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                         WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
        if (delegate == null) {
            super.onReceivedIcon(view, icon);
        } else {
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        if (delegate == null) {
            super.onReceivedTitle(view, title);
        } else {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(android.webkit.WebView view, String url,
            boolean precomposed) {
        if (delegate == null) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(android.webkit.WebView view) {
        if (delegate == null) {
            super.onRequestFocus(view);
        } else {
            delegate.onRequestFocus(view);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (delegate == null) {
            super.onShowCustomView(view, callback);
        } else {
            delegate.onShowCustomView(view, callback);
        }
    }

    /**
     * The delegate takes over filePathCallback when it returns true and must then invoke it.
     */
    @Override
    @RequiresApi(api = 21)
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        if (delegate == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (delegate == null) {
            return super.onConsoleMessage(consoleMessage);
        }
        return delegate.onConsoleMessage(consoleMessage);
    }

    /**
     * The orientation-aware overload forwards separately from the two-argument one, keeping the
     * requested orientation for the delegate.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        if (delegate == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
        } else {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        }
    }

}
