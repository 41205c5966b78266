/*
 * A single shared Observable that tells subscribed ChangeListeners when something changes.
 * notifyChanged calls setChanged first, because Observable's notifyObservers does nothing unless
 * the changed flag is set.
 */
package app.attribution.core;

import java.util.Observable;
import java.util.Observer;

public final class PrivacyAgreementObservable extends Observable {
    public static final PrivacyAgreementObservable instance = new PrivacyAgreementObservable();

    public final void subscribe(final ChangeListener listener) {
        addObserver(listener);
    }
    public final void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public static abstract class ChangeListener implements Observer {
        public abstract void update(final PrivacyAgreementObservable exporter);

        @Override
        public final void update(Observable o, Object arg) {
            // Passes the generic callback on to the typed one. The cast fails if this listener is
            // ever added to some other Observable.
            update((PrivacyAgreementObservable) o);
        }
    }
}
