package pay.wechat;

import lib.core.check.Preconditions;

import app.util.codec.codec.codec.StringDecoder;

public final class Callback2 {

    public static final Callback2 INSTANCE = new Callback2();
    public static String codeTwo = "";

    public final String getCodeTwo() {
        return codeTwo;
    }

    public final void setCodeTwo(String value) {
        Preconditions.checkParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeTwo = value;
    }

    // Only validates the value; nothing is stored.
    public final void setAppId(String value) {
        Preconditions.checkParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Only validates the value; nothing is stored.
    public final void setPrepayId(String value) {
        Preconditions.checkParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
