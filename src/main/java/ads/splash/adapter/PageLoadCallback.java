/*
 * Adapts a StatusCallback of PageLoader into two Kotlin function callbacks. A payload passed to
 * onPayload goes to metadataCallback, and a page passed to onResult goes to pageCallback. The two
 * paths share no state and need no call order.
 */
package ads.splash.adapter;

import app.ads.core.listener.AdPayload;
import app.ads.core.listener.StatusCallback;
import app.page.loader.PageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class PageLoadCallback implements StatusCallback<PageLoader> {

    public final Function1<PageLoader, Unit> pageCallback;

    public final Function1<AdPayload, Unit> metadataCallback;

    /**
     * The casts narrow the wildcard types and hold because each function only takes its argument
     * in, never hands one back.
     */
    public PageLoadCallback(Function1<? super PageLoader, Unit> pageCallback, Function1<? super AdPayload, Unit> metadataCallback) {
        this.pageCallback = (Function1<PageLoader, Unit>) pageCallback;
        this.metadataCallback = (Function1<AdPayload, Unit>) metadataCallback;
    }

    @Override
    public void onPayload(AdPayload payload) {
        // A null payload fails here with an exception, so metadataCallback never receives null.
        Intrinsics.checkNotNullParameter(payload, StringDecoder.encode(new byte[]{}, new byte[]{}));
        metadataCallback.invoke(payload);
    }

    @Override
    public void onResult(PageLoader page) {
        Intrinsics.checkNotNullParameter(page, StringDecoder.encode(new byte[]{}, new byte[]{}));
        pageCallback.invoke(page);
    }
}
