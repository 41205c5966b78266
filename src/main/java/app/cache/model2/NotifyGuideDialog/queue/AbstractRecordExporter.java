package app.cache.model2.NotifyGuideDialog.queue;

/**
 * The queue's record exporter, made by AbstractRecordExporterFactory; nothing in the app reads it yet.
 */
public final class AbstractRecordExporter {
}
