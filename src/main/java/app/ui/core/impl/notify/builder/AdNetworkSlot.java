package app.ui.core.impl.notify.builder;

import app.cache.pages.store.model.Entry;

public class AdNetworkSlot extends Callback2 {

    @Override
    public void show(Entry entry) {

    }
}
