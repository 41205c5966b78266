package app.ui.core.impl.notify.builder;

import app.cache.pages.store.model.Entry;

public class AdNetworkSlot extends NotificationBuilder {

    @Override
    public void show(Entry entry) {

    }
}
