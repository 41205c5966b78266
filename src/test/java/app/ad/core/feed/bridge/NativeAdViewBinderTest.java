/*
 * Robolectric test that the native ad view binder puts the main image view's id on the ad SDK's
 * view binder builder under the "mainImage" key.
 */
package app.ad.core.feed.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.dislike.bridge.FrameAdHolder;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import kotlin.Unit;

/** The layout's view ids as the binder registers them for the ad SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdViewBinderTest {

    @Test
    public void mainImageIdIsRegisteredOnTheBuilder() {
        Application context = RuntimeEnvironment.getApplication();
        TTNativeAdView root = new TTNativeAdView(context);
        ImageView image = new ImageView(context);
        // A generated id is unique, so the assertion cannot pass by matching a default or another
        // view's id.
        image.setId(View.generateViewId());
        root.addView(image);
        FrameLayout media = new FrameLayout(context);
        // Only the main image slot gets an id; the other view slots are null, so no other id can
        // take its place. The last argument is a callback that does nothing and returns Unit.
        NativeAdViewHolder holder = new NativeAdViewHolder(0, root, media, media, null, null, null, image.getId(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, callback -> Unit.INSTANCE);
        GMViewBinder.Builder builder = new GMViewBinder.Builder(0);

        // bind writes onto the builder passed in, and the test reads the result through build().
        new NativeAdViewBinder.Binder().bind(holder, new FrameAdHolder(), builder);

        // build() keeps the registered ids in a map keyed by the view's role.
        assertEquals(Integer.valueOf(image.getId()), builder.build().ids.get("mainImage"));
    }
}
