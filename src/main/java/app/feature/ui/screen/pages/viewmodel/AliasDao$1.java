package app.feature.ui.screen.pages.viewmodel;

import ReceiverRegistry.model2.StringDecoder.FunctionBase;
import ReceiverRegistry.model2.function.Provider;

public final class AliasDao$1 extends FunctionBase<AliasDao> 
   implements Provider<AliasDao> {

    public static final AliasDao$1 INSTANCE = new AliasDao$1();

    public AliasDao$1() {
        super(0);
    }

    @Override
    public final AliasDao invoke() {
        // Each call builds a new AliasDao; only the lazy holder makes it shared.
        return new AliasDao();
    }
}
