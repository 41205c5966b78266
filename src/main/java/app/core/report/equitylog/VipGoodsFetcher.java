/*
 * Response parser for AdSlotConfig.getSdkVersion that converts the raw response into a JSONArray
 * through ResponseParser.toJsonArray, using one shared INSTANCE.
 */
package app.core.report.equitylog;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.report.lookup.ResponseParser;

public final class VipGoodsFetcher extends Lambda<JSONArray> implements Function1<Object, JSONArray> {
    public static final VipGoodsFetcher INSTANCE = new VipGoodsFetcher();

    public VipGoodsFetcher() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final JSONArray invoke(Object obj) {
        return ResponseParser.INSTANCE.toJsonArray(obj);
    }
}
