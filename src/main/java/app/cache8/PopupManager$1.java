package app.cache8;

import runtime.platform.functions.Provider;
import runtime.platform.support.FunctionBase;

/** Creates the lazily held {@link PopupManager} instance. */
public final class PopupManager$1 extends FunctionBase<PopupManager> implements Provider<PopupManager> {
    public static final PopupManager$1 INSTANCE = new PopupManager$1();

    public PopupManager$1() {
        super(0);
    }

    @Override
    public final PopupManager invoke() {
        return new PopupManager();
    }
}
