/*
 * Adapts two Kotlin function values into a StatusCallback whose result type is a page view over
 * ConfigRequestInfo. Callers that hold plain lambdas can then receive either an ad payload or a
 * config result, and each callback method passes its argument to exactly one of the stored
 * functions.
 */
package app.ads.core.listener;

import network.mediation.adapter.request.ConfigRequestInfo;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.StatusCallback;
import app.view.page.BasePageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/* Forwards both callback paths to the captured functions after a non-null check. */
public final class TokenRecord$1 implements StatusCallback<BasePageView<ConfigRequestInfo>> {
    public final Function1<BasePageView<ConfigRequestInfo>, Unit> val$configCallback;
    public final Function1<AdPayload, Unit> val$payloadCallback;

    public TokenRecord$1(Function1<? super BasePageView<ConfigRequestInfo>, Unit> configCallback, Function1<? super AdPayload, Unit> payloadCallback) {
        // The cast through raw Function1 drops the wildcard bound, and is unchecked, so nothing is
        // verified at runtime here.
        this.val$configCallback = (Function1<BasePageView<ConfigRequestInfo>, Unit>) (Function1) configCallback;
        this.val$payloadCallback = (Function1<AdPayload, Unit>) payloadCallback;
    }

    @Override
    public void onPayload(AdPayload payload) {
        // A null payload throws here, before the payload function runs.
        Intrinsics.checkNotNullParameter(payload, StringDecoder.encode(new byte[0], new byte[0]));
        this.val$payloadCallback.invoke(payload);
    }

    @Override
    public void onResult(BasePageView<ConfigRequestInfo> result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.encode(new byte[0], new byte[0]));
        this.val$configCallback.invoke(result);
    }
}
