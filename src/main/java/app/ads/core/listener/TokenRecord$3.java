/*
 * Adapts two Kotlin function values into a StatusCallback whose result type is NavigationTarget. A
 * navigation result goes to the config function and an ad payload goes to the payload function,
 * and neither is reached with a null argument.
 */
package app.ads.core.listener;

import app.ads.core.listener.AdPayload;
import app.ads.core.listener.StatusCallback;
import app.nav.NavigationTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/* Forwards both callback paths to the captured functions after a non-null check. */
public final class TokenRecord$3 implements StatusCallback<NavigationTarget> {
    public final Function1<NavigationTarget, Unit> val$configCallback;
    public final Function1<AdPayload, Unit> val$payloadCallback;

    public TokenRecord$3(Function1<? super NavigationTarget, Unit> configCallback, Function1<? super AdPayload, Unit> payloadCallback) {
        // The generic casts are unchecked, so a wrongly typed function would fail only when
        // invoked.
        this.val$configCallback = (Function1<NavigationTarget, Unit>) configCallback;
        this.val$payloadCallback = (Function1<AdPayload, Unit>) payloadCallback;
    }

    @Override
    public void onPayload(AdPayload payload) {
        Intrinsics.checkNotNullParameter(payload, StringDecoder.encode(new byte[0], new byte[0]));
        this.val$payloadCallback.invoke(payload);
    }

    @Override
    public void onResult(NavigationTarget result) {
        // This throws on a null result, so the config function always sees a non-null target.
        Intrinsics.checkNotNullParameter(result, StringDecoder.encode(new byte[0], new byte[0]));
        this.val$configCallback.invoke(result);
    }
}
