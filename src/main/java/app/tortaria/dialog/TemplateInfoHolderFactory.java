/*
 * Lazy initializer for TemplateInfoHolder's single instance: the shared INSTANCE's invoke builds a
 * new holder, and super(0) declares a function of no arguments.
 */
package app.tortaria.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TemplateInfoHolderFactory extends Lambda<TemplateInfoHolder> implements Function0<TemplateInfoHolder> {
    public static final TemplateInfoHolderFactory INSTANCE = new TemplateInfoHolderFactory();

    @Override
    public final TemplateInfoHolder invoke() {
        return new TemplateInfoHolder();
    }

    public TemplateInfoHolderFactory() {
        super(0);
    }
}
