package app.ads.core.dislike.bridge;

import android.app.Activity;
import android.view.View;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import app.ad.gromore.nativeview.ViewCallback;
import app.ads.core.util.ads.Log;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 不喜欢对话框管理器 */
public final class LazyKt<Ad extends DialogHelper, ViewBinder extends NativeAdViewHolder> {

    public final boolean isDislike;
    public final Function0<String> keyName;
    public final Function0<String> codeName;

    public final Ad codeTwo;
    public final ViewBinder keyMain;

    /** 当前 Activity */
    public final Activity activity;
    public final Function0<Unit> dislikeProvider;

    /**
     * Static accessors let the anonymous callbacks reach the owner's fields. They return the
     * stored function without invoking it.
     */
    public static final Function0 keyNameOf(LazyKt owner) {
        return owner.keyName;
    }

    public static final Function0 codeNameOf(LazyKt owner) {
        return owner.codeName;
    }

    /** 展示广告不喜欢对话框；没有 dislike 时交给 ViewBinder 处理 */
    public static final void showDislike(GMAdDislike dislike, final LazyKt owner, View view) {
        // Without an SDK dislike object the ViewBinder's own dislike handler is used. The dislike
        // action runs only when that handler reports true, so a false result keeps the ad as it
        // is.
        if (dislike == null) {
            owner.keyMain.dislikeHandler().invoke(new ViewCallback() {
                @Override
                public void onResult(boolean z) {
                    if (z) {
                        LazyKt.dislikeActionOf(owner).invoke();
                    }
                }
            });
            // Returning here keeps the null dislike object away from the callback setup below.
            return;
        }
        // 设置不喜欢回调
        dislike.setDislikeCallback(
            new GMDislikeCallback() {
                @Override
                public void onSelected(int position, String value) {
                    // The tag and message prefix are suppliers invoked at callback time. Each
                    // event therefore logs whatever they return at that moment, not values
                    // captured when the dialog was opened.
                    Log.INSTANCE.i(
                        (String) LazyKt.keyNameOf(owner).invoke(),
                        (String) LazyKt.codeNameOf(owner).invoke() +
                            StringDecoder.decrypt(new byte[]{107, -46, 89, -27, 92, -1, 91, -13, 115, -9, 92, -6, 82, -9, 83, -3, 109, -51},
                                new byte[]{48, -106}) +
                            LazyKt.adOf(owner).decode(LazyKt.decodeSourceOf(owner)) +
                            StringDecoder.decrypt(new byte[]{57, -111, 123, -16, 105, -92, 55, -119, 66, 75, -15, 121, -65, 69, -76, 122,
                                -76, 117, -91, 115, -75, 62, -95, 121, -94, 127, -91, 127, -66, 120, -20}, new byte[]{-47, 22}) +
                            position +
                            StringDecoder.decrypt(new byte[]{-47, 32, -117, 97, -111, 117, -104, 61}, new byte[]{-3, 0}) +
                            value +
                            StringDecoder.decrypt(new byte[]{71, -11}, new byte[]{110, -37})
                    );
                    // Picking a reason does not remove the ad by itself. The ViewBinder's handler
                    // still decides, and the dislike action runs only on a true result, the same
                    // rule as the fallback path.
                    LazyKt.binderOf(owner).dislikeHandler().invoke(new ViewCallback() {
                        @Override
                        public void onResult(boolean z) {
                            if (z) {
                                LazyKt.dislikeActionOf(owner).invoke();
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                    // Cancel only logs. The ad and the dislike action are left untouched.
                    Log.INSTANCE.i(
                        (String) LazyKt.keyNameOf(owner).invoke(),
                        (String) LazyKt.codeNameOf(owner).invoke() +
                            StringDecoder.decrypt(new byte[]{-63, -101, -13, -84, -10, -74, -15, -70, -39, -66, -10, -77, -8, -66, -7, -76, -57, -124},
                                new byte[]{-102, -33}) +
                            LazyKt.adOf(owner).decode(LazyKt.decodeSourceOf(owner)) +
                            StringDecoder.decrypt(new byte[]{26, -102, 88, -5, 74, -81, 20, -126, 97, 64, -46, 114, -100, 94, -109, 115, -111, 120, -98, 51},
                                new byte[]{-14, 29})
                    );
                }

                @Override
                public void onRefuse() {
                    // Refuse only logs, like cancel.
                    Log.INSTANCE.i(
                        (String) LazyKt.keyNameOf(owner).invoke(),
                        (String) LazyKt.codeNameOf(owner).invoke() +
                            StringDecoder.decrypt(new byte[]{49, -80, 3, -121, 6, -99, 1, -111, 41, -107, 6, -104, 8, -107, 9, -97, 55, -81},
                                new byte[]{106, -12}) +
                            LazyKt.adOf(owner).decode(LazyKt.decodeSourceOf(owner)) +
                            StringDecoder.decrypt(new byte[]{113, 30, 51, 127, 33, 43, 127, 6, 10, -60, -71, -10, -9, -53, -4, -1, -20, -22, -4, -73},
                                new byte[]{-103, -103})
                    );
                }

                @Override
                public void onShow() {
                    // Because the callback is set before showDislikeDialog is called, this show
                    // event can be observed.
                    Log.INSTANCE.i(
                        (String) LazyKt.keyNameOf(owner).invoke(),
                        (String) LazyKt.codeNameOf(owner).invoke() +
                            StringDecoder.decrypt(new byte[]{126, -115, 76, -70, 73, -96, 78, -84, 102, -88, 73, -91, 71, -88, 70, -94, 120, -110},
                                new byte[]{37, -55}) +
                            LazyKt.adOf(owner).decode(LazyKt.decodeSourceOf(owner)) +
                            StringDecoder.decrypt(new byte[]{-84, -110, -18, -13, -4, -89, -94, -118, -41, 72, 100, 122, 42, 70, 44, 122, 51, 59},
                                new byte[]{68, 21})
                    );
                }
            }
        );
        // 展示不喜欢对话框
        dislike.showDislikeDialog();
    }

    /**
     * Returns the owner's codeTwo field.
     */
    public static final DialogHelper adOf(LazyKt owner) {
        return owner.codeTwo;
    }

}
