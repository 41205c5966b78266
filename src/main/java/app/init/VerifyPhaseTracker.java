/*
 * Keeps the latest VerifyPhase in a shared atomic reference, starting at Idle, and pushes each new
 * phase to every registered listener.
 */
package app.init;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class VerifyPhaseTracker {

    public static final VerifyPhaseTracker INSTANCE = new VerifyPhaseTracker();
    public static final AtomicReference<VerifyPhase> currentPhase = new AtomicReference<>(VerifyPhase.Idle.INSTANCE);
    public static final List<PhaseListener> listeners = new ArrayList<>();

    public final void setPhase(VerifyPhase phase) {
        Intrinsics.checkNotNullParameter(phase, StringDecoder.decode(new byte[0], new byte[0]));

        synchronized (currentPhase) {
            currentPhase.set(phase);
        }

        // Listeners run on the caller's thread while this lock is held, and the list must not be
        // changed from inside onPhase because the for-each iterator would fail.
        synchronized (listeners) {
            for (PhaseListener listener : listeners) {
                listener.onPhase(phase);
            }
        }
    }
}
