/*
 * Converts text into an optional LongValue. Text that parses as a long is wrapped by
 * AbstractRecordExporter.DATA_KEY_PREFIX, and any other text gives an absent Optional instead of
 * an exception.
 */
package app.sdk.modules.common.core;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;
import app.sdk.core.Converter;
import app.sdk.core.LongValue;
import kotlin.text.StringsKt;
import app.util.codec.codec.codec.StringDecoder;

public final class LongValueConverter
        implements Converter<String, LongValue> {
    public static final LongValueConverter INSTANCE = new LongValueConverter();

    @Override
    public Optional<LongValue> convert(String o) {
        // A null argument throws here, before any parsing.
        Intrinsics.checkNotNullParameter(o, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns null when the text is not a valid long. "42" gives 42, while "4.2" or
        // "99999999999999999999" (an overflow) give null and so an absent result.
        Long ofNullable = StringsKt.toLongOrNull(o);
        Optional<LongValue> of = Optional
                .fromNullable(ofNullable == null
                        ? null : AbstractRecordExporter.DATA_KEY_PREFIX(ofNullable));
        // Optional.fromNullable never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(of, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return of;
    }
}
