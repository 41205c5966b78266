/*
 * Holds static payment state set by AdNetworkSlot.pay; only codeTwo is kept, and the app id and
 * prepay id setters reject null.
 */
package pay.wechat;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class Callback2 {

    public static final Callback2 INSTANCE = new Callback2();
    /**
     * Empty until setCodeTwo runs; static, so the latest value replaces earlier ones for all
     * readers.
     */
    public static String codeTwo = "";

    public final String getCodeTwo() {
        return codeTwo;
    }

    public final void setCodeTwo(String value) {
        // A null value throws here and leaves the previous codeTwo in place.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeTwo = value;
    }

    // Only validates the value; nothing is stored.
    public final void setAppId(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Only validates the value; nothing is stored.
    public final void setPrepayId(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
