// Stand-in for the GDT (Tencent) ad SDK com.qq.e (not served on Maven Central): a splash ad request; it never fills: fetching reports onNoAD.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Showing, preloading and the win or loss notices do nothing in this stub, unlike the GDT SDK;
 * isValid is always false, getECPM gives -1, and a null listener hears nothing.
 */
public class SplashAD {
    public static final int NO_AD = 5004;

    public final String posId;
    public final SplashADZoomOutListener listener;
    public final int fetchDelay;

    public SplashAD(Context context, String posId, SplashADZoomOutListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void preLoad() {
    }

    public void fetchAdOnly() {
        noAd();
    }

    public void fetchFullScreenAdOnly() {
        noAd();
    }

    private void noAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
        }
    }

    public boolean isValid() {
        return false;
    }

    public void showAd(ViewGroup container) {
    }

    public void showFullScreenAd(ViewGroup container) {
    }

    public void zoomOutAnimationFinish() {
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
