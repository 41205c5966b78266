package app.report.equity.log;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.report.equity.parser.EquityFlagInfoLookup;
import app.util.codec.codec.codec.StringDecoder;
import runtime.jvm.functions.Callback2;
import runtime.jvm.internal.Lambda;
import runtime.jvm.internal.Preconditions;

public final class VipOrderPageParser extends Lambda<ReturnPageData<VipOrder>> implements Callback2<Object, ReturnPageData<VipOrder>> {
        public static final VipOrderPageParser keyMain = new VipOrderPageParser();

        public VipOrderPageParser() {
                super(1);
        }

        @Override
        public final ReturnPageData<VipOrder> invoke(Object obj) {
                Preconditions.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return EquityFlagInfoLookup.INSTANCE.parsePage(obj);
        }
}
