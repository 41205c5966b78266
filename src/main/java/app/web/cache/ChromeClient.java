/*
 * A WebView chrome client that suppresses JavaScript alert and confirm dialogs and forwards load
 * progress to an optional listener. It also formats console messages from their level, source,
 * line number and text, joined by decoded separator strings. Error-level messages are logged as
 * errors and also sent as a report; all other levels are logged at debug level.
 */
package app.web.cache;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.util.codec.codec.codec.StringDecoder;
import app.args.bundle.ArgsBuilder;
import app.args.bundle.WxLog;

public final class ChromeClient extends WebChromeClient {
    /**
     * May be null; this class forwards only progress events to it.
     */
    public final ChromeListener listener;

    public ChromeClient(ChromeListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // 忽略提示
        result.confirm();
        // Returning true marks the alert as handled, so no dialog is shown, and confirm() lets the
        // page script continue.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // 忽略提示
        result.cancel();
        // Cancelling makes the page's confirm() call return false, so every confirmation is
        // declined without showing a dialog.
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }


    @Override
    public void onProgressChanged(WebView view, int progress) {
        if(listener != null) {
            listener.onProgress(view, progress);
        }
        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message)
    {
        // The formatted text is built once and reused for both logging and reporting.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{-46, -71}) + message.messageLevel() +
                StringDecoder.decode(new byte[]{}, new byte[]{120, -120}) + message.sourceId() +
                StringDecoder.decode(new byte[]{}, new byte[]{-70, -36}) + message.lineNumber() +
                StringDecoder.decode(new byte[]{}, new byte[]{93, 13}) + message.message();
        // Only ERROR level messages are reported.
        if(message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            WxLog.errorOptional(StringDecoder.decode(new byte[]{}, new byte[]{81, -87})+s, null, 2, null);
            ArgsBuilder builder = new ArgsBuilder();
            builder.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.setType(StringDecoder.decode(new byte[]{}, new byte[]{-120, -76}));
            builder.setMessage(s);
            builder.build().report();
        } else {
            WxLog.debugOptional(StringDecoder.decode(new byte[]{}, new byte[]{})+s, null, 2, null);
        }
        // The message is not marked as handled here; the default handling decides the return
        // value.
        return super.onConsoleMessage(message);
    }
}
