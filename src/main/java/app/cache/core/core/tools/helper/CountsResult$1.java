package app.cache.core.core.tools.helper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountsResult$1 extends Lambda<CountsResult> implements Function0<CountsResult> {
    public CountsResult$1() {
        super(0);
    }
    @Override
    public final CountsResult invoke() {
        return new CountsResult();
    }
    public static final CountsResult$1 keyMain = new CountsResult$1();
}
