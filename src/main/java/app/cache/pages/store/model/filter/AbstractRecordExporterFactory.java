/*
 * Supplies the no-argument function that the Lazy in AbstractRecordExporter calls once to build
 * its single instance, which loads the stored key list.
 */
package app.cache.pages.store.model.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AbstractRecordExporterFactory extends Lambda<AbstractRecordExporter> implements Function0<AbstractRecordExporter> {
    public static final AbstractRecordExporterFactory instance = new AbstractRecordExporterFactory();

    public AbstractRecordExporterFactory() {
        super(0);
    }

    @Override
    public final AbstractRecordExporter invoke() {
        return new AbstractRecordExporter();
    }
}
