/*
 * Turns a raw response object into a ReturnPageData of VipOrder. EquityLogRequest.fetchLogs passes
 * the shared keyMain instance to requestJson, and invoke null-checks its argument before
 * delegating to EquityFlagInfoLookup.INSTANCE.parsePage.
 */
package app.report.equity.log;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.report.equity.parser.EquityFlagInfoLookup;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VipOrderPageParser extends Lambda<ReturnPageData<VipOrder>> implements Function1<Object, ReturnPageData<VipOrder>> {
        public static final VipOrderPageParser keyMain = new VipOrderPageParser();

        public VipOrderPageParser() {
                // The arity of 1 matches the single response argument that invoke receives.
                super(1);
        }

        @Override
        public final ReturnPageData<VipOrder> invoke(Object obj) {
                Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return EquityFlagInfoLookup.INSTANCE.parsePage(obj);
        }
}
