/*
 * Declares a single accessor typed to return an AbstractRecordExporter.
 */
package app.cache2;

public final class StringDecoder {

    public final AbstractRecordExporter getExporter() {
        throw null;
    }
}
