/*
 * Handles a boolean result for a BundleKeys dialog by reporting it and then branching on it. It
 * fills an ArticleBundleBuilder with the elapsed time since the captured start, a detail string
 * chosen by the result and the ReportContext key, reports it, and dismisses the dialog. On false,
 * it logs the slot values through LogMessages and runs the optional callback directly. On true, it
 * shows a result message through AdNetworkSlot and passes the callback to BundleKeys.show.
 */
package app.iap.ads.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iap.ads.ReportContext;
import app.ads.ui.banner.StringIds;
import app.args.bundle.ArticleBundleBuilder;
import app.args.bundle.WxLog;
import app.iap.ads.util.AdNetworkSlot;
import app.codec.hash.LogMessages;
import app.util.codec.codec.codec.StringDecoder;

public final class BundleKeys$2 extends Lambda implements Function1 {
    public final Function0<Unit> $callback;
    public final String $dbg;
    public final BundleKeys $fragment;
    public final String $originSlotId;
    public final String $slotId;
    public final long $startTime;
    public final double $tv;
    public final String $type;

    /**
     * j becomes the start time in milliseconds and d the tv value passed to LogMessages, and
     * provider may be null.
     */
    public BundleKeys$2(long j, BundleKeys bundleKeys, String str, String str2, double d, String str3, Function0<Unit> provider) {
        super(1);
        this.$startTime = j;
        this.$fragment = bundleKeys;
        this.$originSlotId = str;
        this.$slotId = str2;
        this.$tv = d;
        this.$type = str3;
        this.$callback = provider;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean, otherwise the cast throws ClassCastException; a null
        // argument throws NullPointerException on unboxing.
        handle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean z) {
        String str;
        ArticleBundleBuilder articleBundleBuilder = new ArticleBundleBuilder();
        articleBundleBuilder.setKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The elapsed value is wall-clock milliseconds since $startTime, for example 1500 when the
        // result arrives 1.5 seconds after capture.
        articleBundleBuilder.setElapsed(System.currentTimeMillis() - this.$startTime);
        if (z) {
            str = StringDecoder.decode(new byte[]{(byte) 103, (byte) 53, (byte) 17, (byte) 88, (byte) 11, (byte) 34}, new byte[]{(byte) -127, (byte) -67});
        } else {
            str = StringDecoder.decode(new byte[]{(byte) -40, (byte) 59, (byte) -116, (byte) 119, (byte) -119, (byte) 58}, new byte[]{(byte) 61, (byte) -97});
        }
        articleBundleBuilder.setDetail(str);
        articleBundleBuilder.setLabel(String.valueOf(ReportContext.Companion.getInstance().getKey()));
        articleBundleBuilder.getReporter().report();
        // The dialog is dismissed after the report on both paths, before either branch runs.
        this.$fragment.getDialog().dismiss();
        if (!z) {
            WxLog.debugOptional$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
            LogMessages.logMessage(this.$originSlotId, this.$fragment.getSlotId(), this.$slotId, this.$tv, this.$type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Function0<Unit> provider = this.$callback;
            // On this path the callback is optional, and a null callback means nothing further
            // runs.
            if (provider != null) {
                provider.invoke();
            }
        } else {
            WxLog.debugOptional$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
            AdNetworkSlot.show(this.$fragment.getActivity(), this.$fragment.getActivity().getString(StringIds.resultMessage));
            BundleKeys.show(this.$fragment, this.$callback);
        }
    }
}
