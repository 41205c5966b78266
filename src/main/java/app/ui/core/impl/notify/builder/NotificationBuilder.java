package app.ui.core.impl.notify.builder;

import app.cache.pages.store.model.Entry;

/**
 * Builds and posts the notification of one kind of pushed entry.
 */
public abstract class NotificationBuilder {

    public abstract void show(Entry entry);
}
