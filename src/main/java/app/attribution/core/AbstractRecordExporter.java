package app.attribution.core;

import java.util.Observable;
import java.util.Observer;

public final class AbstractRecordExporter extends Observable {
    public static final AbstractRecordExporter instance = new AbstractRecordExporter();

    public final void subscribe(final ChangeListener listener) {
        addObserver(listener);
    }
    public final void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public static abstract class ChangeListener implements Observer {
        public abstract void update(final AbstractRecordExporter exporter);

        @Override
        public final void update(Observable o, Object arg) {
            update((AbstractRecordExporter) o);
        }
    }
}
