package app.report.equity.log;

import app.data.cache.model.EquityFlagInfo;
import app.report.equity.parser.EquityFlagInfoLookup;
import app.util.codec.codec.codec.StringDecoder;
import runtime.jvm.functions.Callback2;
import runtime.jvm.internal.Lambda;
import runtime.jvm.internal.Preconditions;

public final class EquityFlagParser extends Lambda<EquityFlagInfo> implements Callback2<Object, EquityFlagInfo> {
        public static final EquityFlagParser keyMain = new EquityFlagParser();

        public EquityFlagParser() {
                super(1);
        }

        @Override
        public final EquityFlagInfo invoke(Object obj) {
                Preconditions.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{-76, -42}));
        return EquityFlagInfoLookup.INSTANCE.parse(obj);
        }
}
