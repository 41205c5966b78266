/*
 * Supplies the factory that PopupManager's synchronized lazy holder calls to build the shared
 * instance; each invoke returns a new PopupManager.
 */
package app.cache8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the lazily held {@link PopupManager} instance. */
public final class PopupManager$1 extends Lambda<PopupManager> implements Function0<PopupManager> {
    public static final PopupManager$1 INSTANCE = new PopupManager$1();

    public PopupManager$1() {
        super(0);
    }

    @Override
    public final PopupManager invoke() {
        return new PopupManager();
    }
}
