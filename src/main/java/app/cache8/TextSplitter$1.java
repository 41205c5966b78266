package app.cache8;

import ReceiverRegistry.runtime.internal.FunctionBase;
import ReceiverRegistry.runtime.functions.Provider;

public final class TextSplitter$1 extends FunctionBase<TextSplitter> implements Provider<TextSplitter> {
    public static final TextSplitter$1 keyMain = new TextSplitter$1();

    public TextSplitter$1() {
        super(0);
    }

    @Override
    public final TextSplitter invoke() {
        return new TextSplitter();
    }
}
