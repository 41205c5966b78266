/*
 * Builds and launches the intent for VipBuyActivity, packing tracing, scene, layout, styling and
 * pricing values as extras. startVipBuy delegates to buildIntent and then starts the activity with
 * optional launch options. buildIntent can also be called alone to get the intent without
 * launching it. Nullable arguments are written as null extras rather than skipped, except prices,
 * which is only added when present.
 */
package app.ui.resource.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.brilaria.lazyprofit.activity.VipBuyActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.ads.ui.banner.SizeProvider;
import app.util.codec.codec.codec.StringDecoder;

public final class VipBuyNavigator {

    /**
     * Returns a fully prepared intent. context is the only argument checked for null; every other
     * argument may be null.
     */
    @NonNull
    public static final Intent buildIntent(
            @NonNull  Context context,
             @Nullable  String traceId,
             @Nullable  String refer,
             @Nullable String sceneCode,
            int ratioType,
             @Nullable String scene,
            @DrawableRes @Nullable Integer designIconResId,
            @Nullable  SizeProvider sizeProvider,
            @Nullable  Float designIconTopRatio,
            @StyleRes  @Nullable Integer panelStyleResId,
            @Nullable  HashMap<String, String> prices,
             @Nullable String payStrategy
    ) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Intent intent = new Intent(context, VipBuyActivity.class);


        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), refer);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneCode);
        // ratioType is a primitive int, so this extra is always present with a real value.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{})  ,    ratioType    );
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), designIconTopRatio);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), panelStyleResId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), designIconResId);
        // The provider object itself is not put into the intent. Only three of its values are, and
        // each becomes a null extra when sizeProvider is null.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) ,   sizeProvider != null ? sizeProvider.getLayoutRes() : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),    sizeProvider != null ? sizeProvider.getByHandId() : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),     sizeProvider != null ? sizeProvider.getToIndicateId() : null);

        // payStrategy is written even when null, so a receiver sees the key with a null value.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), payStrategy);

        // prices is stored as a Serializable HashMap only when it is non-null, so receivers must
        // handle the key being absent.
        if (prices != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), prices);
        }
        // Applies the same rule as the refund navigator: a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }


    /**
     * Passes every argument except options through to buildIntent. options is handed to
     * startActivity as the launch Bundle and may be null.
     */
    public static  final void     startVipBuy(
             @NonNull Context context,
             @Nullable String traceId,
             @Nullable String refer,
             @Nullable       String sceneCode,
             int      ratioType,
            @Nullable       String scene,
            @DrawableRes    @Nullable Integer designIconResId,
            @Nullable           SizeProvider sizeProvider,
            @Nullable           Float designIconTopRatio,
            @StyleRes           @Nullable Integer panelStyleResId,
            @Nullable           HashMap<String, String> prices,
            @Nullable           String payStrategy,
             @Nullable Bundle options
    ) {
    Intrinsics.      checkNotNullParameter( context, StringDecoder.      decode(new byte[]{}, new byte[]{}));


        // The intent is built with the same context that starts it, so the new-task flag decision
        // matches the caller.
        context.startActivity(        buildIntent(        context,    traceId,     refer,     sceneCode,  ratioType  ,scene, designIconResId, sizeProvider,     designIconTopRatio,     panelStyleResId,    prices,  payStrategy   )    , options);

    }

}
