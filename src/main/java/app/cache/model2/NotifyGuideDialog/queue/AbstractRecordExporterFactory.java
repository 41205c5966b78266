/*
 * Zero-argument Kotlin function object whose invoke builds a fresh AbstractRecordExporter on every
 * call; INSTANCE is one shared, stateless copy.
 */
package app.cache.model2.NotifyGuideDialog.queue;

import kotlin.jvm.internal.Lambda;

public final class AbstractRecordExporterFactory extends Lambda<AbstractRecordExporter> implements kotlin.jvm.functions.Function0<AbstractRecordExporter> {
    public static final AbstractRecordExporterFactory INSTANCE = new AbstractRecordExporterFactory();

    @Override // kotlin.jvm.functions.Function0
    public final AbstractRecordExporter invoke() {
        return new AbstractRecordExporter();
    }

    public AbstractRecordExporterFactory() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
    }
}
