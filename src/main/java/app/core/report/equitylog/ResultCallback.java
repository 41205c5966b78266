/*
 * Single-argument function object that converts a raw response into an EquityLogId by delegating
 * to ResponseParser.describe. AdSlotConfig.getAppId2 passes the shared INSTANCE as its response
 * parser.
 */
package app.core.report.equitylog;

import com.brilaria.lazyprofit.bean.EquityLogId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.report.lookup.ResponseParser;

public final class ResultCallback extends Lambda<EquityLogId> implements Function1<Object, EquityLogId> {
    public static final ResultCallback INSTANCE = new ResultCallback();

    public ResultCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final EquityLogId invoke(Object obj) {
        return ResponseParser.INSTANCE.describe(obj);
    }
}
