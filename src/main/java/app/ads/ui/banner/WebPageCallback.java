package app.ads.ui.banner;

import android.webkit.WebView;

import app.args.bundle.WxLog;
import app.web.cache.ChromeListener;
import app.util.codec.codec.codec.StringDecoder;

public final class WebPageCallback implements ChromeListener {

    public long startTime = System.currentTimeMillis();
    @Override
    public boolean handleCommand(String url) {
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + newProgress,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (newProgress == 100) {
            long loadTime = System.currentTimeMillis() - startTime;
            WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onPageLoaded(WebView view, String title) {
        long loadTime = System.currentTimeMillis() - startTime;
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + title,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(int errorCode, String description, String url) {
        WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + description,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageStarted(String url, WebView view) {
        startTime = System.currentTimeMillis();
        WxLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + url,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

}
