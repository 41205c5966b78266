/*
 * Forwards every entry passed to export straight to showNotification, so a subclass only supplies
 * the notification itself.
 */
package app.feature.main.main.push.display;

import app.cache.pages.store.model.Entry;

public abstract class EntryNotifier implements EntryDisplay {

    @Override
    public void export(Entry data) {
        showNotification(data);
    }

    public abstract void showNotification(Entry data);

}
