/*
 * A process-wide broadcaster that hands each published AttributionInfo to subscribed observers
 * through java.util.Observable.
 */
package app.attribution.core;

import java.util.Observable;
import java.util.Observer;

public final class PrivacyNotifier extends Observable {
    public static final PrivacyNotifier INSTANCE = new PrivacyNotifier();

    public final void subscribe(PrivacyObserver observer) {
        addObserver(observer);
    }

    public final void publish(AttributionInfo attribution) {
        // Observable skips notification unless the changed flag is set, and notifyObservers clears
        // it afterwards, so every publish must set it again.
        setChanged();
        notifyObservers(attribution);
    }

    public static abstract class PrivacyObserver implements Observer {
        @Override // java.util.Observer
        public final void update(Observable o, Object arg) {
            // The casts assume the source is a PrivacyNotifier and the argument an
            // AttributionInfo; other types throw ClassCastException.
            update((PrivacyNotifier) o, (AttributionInfo) arg);
        }

        public abstract void update(PrivacyNotifier obj, AttributionInfo attributionInfo);
    }
}
