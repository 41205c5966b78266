/*
 * Turns a raw response object into an EquityFlagInfo. EquityLogRequest.buildOrderLog passes the
 * shared keyMain instance to LazyKt.requestJson, and invoke null-checks its argument before
 * handing it to EquityFlagInfoLookup.INSTANCE.parse.
 */
package app.report.equity.log;

import app.data.cache.model.EquityFlagInfo;
import app.report.equity.parser.EquityFlagInfoLookup;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EquityFlagParser extends Lambda<EquityFlagInfo> implements Function1<Object, EquityFlagInfo> {
        public static final EquityFlagParser keyMain = new EquityFlagParser();

        public EquityFlagParser() {
                // The arity of 1 given to Lambda matches the single argument of Function1.
                super(1);
        }

        @Override
        public final EquityFlagInfo invoke(Object obj) {
                Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{-76, -42}));
        return EquityFlagInfoLookup.INSTANCE.parse(obj);
        }
}
