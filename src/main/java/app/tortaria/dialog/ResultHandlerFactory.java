package app.tortaria.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerFactory extends Lambda<TemplateInfoHolder> implements Function0<TemplateInfoHolder> {
    public static final ResultHandlerFactory INSTANCE = new ResultHandlerFactory();

    @Override
    public final TemplateInfoHolder invoke() {
        return new TemplateInfoHolder();
    }

    public ResultHandlerFactory() {
        super(0);
    }
}
