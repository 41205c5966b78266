package ads.sdk.core.dislike.bridge;

import android.app.Activity;
import android.view.View;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import app.ad.gromore.nativeview.ViewCallback;
import ads.dislike.bridge.NativeAdData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyKt<Ad extends DialogHelper, ViewBinder extends NativeAdViewHolder> {

    public static final Companion Companion = new Companion(null);

    public final Activity activity;
    public final Ad codeTwo;
    public final ViewBinder keyMain;
    public final boolean showDislike;
    public final Function1<NativeAdData, Unit> binding;

    public final Function0<Unit> provider1;

    public final Function0<String> provider2;

    public final Function0<String> provider3;

    public final Function1<Ad, Unit> callback;

    public LazyKt(Activity activity, Ad ad, ViewBinder view, boolean showDislike, Function1<? super NativeAdData, Unit> callback2, Function0<Unit> callback21, Function0<String> callback22, Function0<String> callback23, Function1<? super Ad, Unit> callback24) {
        this.activity = activity;
        this.codeTwo = ad;
        this.keyMain = view;
        this.showDislike = showDislike;
        this.binding = (Function1<NativeAdData, Unit>) callback2;

        this.provider1 = callback21;
        this.provider2 = callback22;
        this.provider3 = callback23;

        this.callback = (Function1<Ad, Unit>) (Function1) callback24;
    }

    public static final Activity getActivity(LazyKt lazyKt) {
        return lazyKt.activity;
    }

    public static final NativeAdViewHolder getKeyMain(LazyKt p0) {
        return p0.keyMain;
    }

    // Runs provider1 once the view binder's listener reports a positive result.
    public static final void bindClick(final LazyKt owner, View view) {
        owner.keyMain.getListener().invoke(new ViewCallback() {
            @Override
            public void onResult(boolean confirmed) {
                if (confirmed) {
                    LazyKt.getProvider1(owner).invoke();
                }
            }
        });
    }

    public static final Function0 getProvider1(LazyKt lazyKt) {
        return lazyKt.provider1;
    }
}
