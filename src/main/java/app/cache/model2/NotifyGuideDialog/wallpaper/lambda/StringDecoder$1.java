package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import kotlin.jvm.functions.Function0;

public final class StringDecoder$1 extends kotlin.jvm.internal.Lambda<StringDecoder> implements Function0<StringDecoder> {
    public static final StringDecoder$1 keyMain = new StringDecoder$1();

    public StringDecoder$1() {
        super(0);
    }

    @Override
    public final StringDecoder invoke() {
        return new StringDecoder();
    }
}
