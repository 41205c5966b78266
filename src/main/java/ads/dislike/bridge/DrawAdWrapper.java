package ads.dislike.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import ads.splash.adapter.StringIds;

/**
 * ads.dislike.bridge.DrawAdWrapper
 * 
 * Exposes a GroMore draw ad as an ad model by delegating to it.
 */
public final class DrawAdWrapper implements NativeAdData {
    public final GMDrawAd drawAd;

    /** Wraps the given draw ad. */
    public DrawAdWrapper(GMDrawAd nativeDrawAd) {
        this.drawAd = nativeDrawAd;
    }

    /** Returns the action text of the draw ad. */
    @Override
    public String getActionText() {
        return this.drawAd.getActionText();
    }

    /** Returns the image mode of the draw ad. */
    @Override
    public int getAdImageMode() {
        return this.drawAd.getAdImageMode();
    }

    /** Returns the description of the draw ad. */
    @Override
    public String getDescription() {
        return this.drawAd.getDescription();
    }

    /** Returns the dislike dialog of the draw ad for the activity. */
    @Override
    public GMAdDislike getDislikeDialog(Activity activity) {
        return this.drawAd.getDislikeDialog(activity);
    }

    /** Returns the icon url of the draw ad. */
    @Override
    public String getIconUrl() {
        return this.drawAd.getIconUrl();
    }

    /** Returns the image list of the draw ad. */
    @Override
    public List<String> getImageList() {
        return this.drawAd.getImageList();
    }

    /** Returns the image url of the draw ad. */
    @Override
    public String getImageUrl() {
        return this.drawAd.getImageUrl();
    }

    /** Returns the interaction type of the draw ad. */
    @Override
    public int getInteractionType() {
        return this.drawAd.getInteractionType();
    }

    /** Returns the app info of the draw ad. */
    @Override
    public GMNativeAdAppInfo getNativeAdAppInfo() {
        return this.drawAd.getNativeAdAppInfo();
    }

    /** Returns the source of the draw ad. */
    @Override
    public String getSource() {
        return this.drawAd.getSource();
    }

    /** Returns the title of the draw ad. */
    @Override
    public String getTitle() {
        return this.drawAd.getTitle();
    }

    /** Tells whether the draw ad offers a dislike option. */
    @Override
    public boolean hasDislike() {
        return this.drawAd.hasDislike();
    }

    /** Tells whether the draw ad is an express ad. */
    @Override
    public boolean isExpressAd() {
        return this.drawAd.isExpressAd();
    }

    /** Registers the container, clickable and creative views with the draw ad. */
    @Override
    public void registerView(Activity activity, ViewGroup container, List<? extends View> clickViews, List<? extends View> creativeViews, GMViewBinder viewBinder) {
        this.drawAd.registerView(activity, container, (List) clickViews, (List) creativeViews, viewBinder);
    }

    /** Renders the draw ad. */
    @Override
    public void render() {
        this.drawAd.render();
    }

    /** Sets the dislike callback of the draw ad. */
    @Override
    public void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback) {
        this.drawAd.setDislikeCallback(activity, dislikeCallback);
    }

    /** Returns the name of the ad SDK that served the ad. */
    @Override
    public String getSdkName(Context context) {
        String string = context.getString(StringIds.appName);
        return string;
    }

    /** Sets the video listener of the draw ad. */
    @Override
    public void setVideoListener(GMVideoListener videoListener) {
        this.drawAd.setVideoListener(videoListener);
    }

    /** Sets the draw ad listener of the draw ad. */
    public final void setDrawAdListener(GMDrawAdListener drawAdListener) {
        this.drawAd.setDrawAdListener(drawAdListener);
    }
}
