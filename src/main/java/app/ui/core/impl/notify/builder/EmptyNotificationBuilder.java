/*
 * show ignores the entry it is given, so nothing is posted.
 */
package app.ui.core.impl.notify.builder;

import app.cache.pages.store.model.Entry;

public class EmptyNotificationBuilder extends NotificationBuilder {

    @Override
    public void show(Entry entry) {

    }
}
