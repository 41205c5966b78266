package app.sdk.modules.common.core;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;
import runtime.text.AppSettings;
import app.util.codec.codec.codec.StringDecoder;

public final class LazyKt
        implements Converter<String, app.sdk.modules.common.core.AdNetworkSlot> {
    public static final LazyKt INSTANCE = new LazyKt();

    @Override
    public Optional<app.sdk.modules.common.core.AdNetworkSlot> convert(String o) {
        Intrinsics.checkNotNull(o, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Long ofNullable = AppSettings.parseLong((String) o);
        Optional<app.sdk.modules.common.core.AdNetworkSlot> of = Optional
                .fromNullable(ofNullable == null
                        ? null : AbstractRecordExporter.DATA_KEY_PREFIX(ofNullable));
        Intrinsics.checkNotNullExpressionValue(of, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return of;
    }
}
