package app.cache2;

/** The exporter type StringDecoder.getExporter names; the first commit gives it no members. */
public final class AbstractRecordExporter {
}
