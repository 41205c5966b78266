// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMDrawAd (the ad SDK is not served on Maven Central): a loaded draw (feed video) ad; the stand-in never loads one.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public interface GMDrawAd {
    String getTitle();

    String getDescription();

    String getSource();

    String getActionText();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    int getInteractionType();

    int getAdImageMode();

    boolean hasDislike();

    boolean isExpressAd();

    GMAdDislike getDislikeDialog(Activity activity);

    GMNativeAdAppInfo getNativeAdAppInfo();

    GMAdEcpmInfo getShowEcpm();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);

    void render();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setVideoListener(GMVideoListener listener);

    void setDrawAdListener(GMDrawAdListener listener);

    void destroy();
}
