/*
 * Read and control surface over one native ad from the com.bytedance.msdk SDK: text and image
 * fields for filling views, flags for express ads and dislike support, the dislike dialog and
 * callback, video events, and registerView for tying a layout to the ad.
 */
package ads.dislike.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public interface NativeAdData {
    String getTitle();

    String getDescription();

    String getSource();

    String getActionText();

    int getInteractionType();

    boolean hasDislike();

    boolean isExpressAd();

    int getAdImageMode();

    void render();

    void setDislikeCallback(Activity activity, GMDislikeCallback gMDislikeCallback);

    void setVideoListener(GMVideoListener gMVideoListener);

    GMAdDislike getDislikeDialog(Activity activity);

    GMNativeAdAppInfo getNativeAdAppInfo();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    /**
     * Receives the ad container, two separate view lists and the SDK view binder together in a
     * single call.
     */
    void registerView(Activity activity, ViewGroup viewGroup, List<? extends View> list, List<? extends View> list2, GMViewBinder gMViewBinder);

    String getSdkName(Context context);
}
