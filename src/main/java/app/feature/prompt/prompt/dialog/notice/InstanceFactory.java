/*
 * Builds the Callback2 that the synchronized lazy codeTwo creates on first access.
 */
package app.feature.prompt.prompt.dialog.notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<Callback2> implements Function0<Callback2> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Callback2 invoke() {
        return new Callback2();
    }
}
