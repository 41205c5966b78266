/*
 * Callback interface that receives one Entry at a time.
 */
package app.cache.pages.store.model;

public interface EntryConsumer {

    void accept(Entry entry);
}
