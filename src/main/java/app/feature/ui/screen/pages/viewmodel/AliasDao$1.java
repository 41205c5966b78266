package app.feature.ui.screen.pages.viewmodel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AliasDao$1 extends Lambda<AliasDao> 
   implements Function0<AliasDao> {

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
