/*
 * Response parser for AdSlotConfig.load that returns the String produced by
 * ResponseParser.getSessionId from the raw response, using one shared INSTANCE.
 */
package app.core.report.equitylog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.report.lookup.ResponseParser;

public final class VersionFetcher extends Lambda<String> implements Function1<Object, String> {
    public static final VersionFetcher INSTANCE = new VersionFetcher();

    public VersionFetcher() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(Object obj) {
        return ResponseParser.INSTANCE.getSessionId(obj);
    }
}
