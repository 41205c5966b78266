package app.feature.main.main.push.display;

import app.cache.pages.store.model.Entry;

/**
 * Puts a pushed entry in front of the user.
 */
public interface EntryDisplay {

    void export(Entry data);
}
