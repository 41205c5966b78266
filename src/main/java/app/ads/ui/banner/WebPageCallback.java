/*
 * Logs WebView page events (page start, progress, title and errors) and times each load from the
 * last onLoad call, or from construction if none has happened. VipGoodsManager.openWebPage creates
 * one instance per client.
 */
package app.ads.ui.banner;

import android.webkit.WebView;

import app.args.bundle.WxLog;
import app.web.cache.ChromeListener;
import app.util.codec.codec.codec.StringDecoder;

public final class WebPageCallback implements ChromeListener {

    /**
     * Reset in onLoad; the elapsed times in onProgress and onTitle are measured from it.
     */
    public long startTime = System.currentTimeMillis();
    @Override
    public boolean shouldOverrideUrl(String url) {
        // Returning false leaves every URL for the WebView to load itself.
        return false;
    }

    @Override
    public void onProgress(WebView view, int newProgress) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + newProgress,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The load time is logged once progress reaches 100; for example, onLoad at 2000 ms and
        // completion at 2600 ms logs 600.
        if (newProgress == 100) {
            long loadTime = System.currentTimeMillis() - startTime;
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onTitle(WebView view, String title) {
        // The title can arrive before loading finishes, so this time may be shorter than the one
        // logged at progress 100.
        long loadTime = System.currentTimeMillis() - startTime;
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + title,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLogEvent(int errorCode, String description, String url) {
        // The error code and description are logged; the url is not included.
        WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + description,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoad(String url, WebView view) {
        // Timing restarts for each new page, so repeated loads in the same WebView are timed
        // separately.
        startTime = System.currentTimeMillis();
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + url,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

}
