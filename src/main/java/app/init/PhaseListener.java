/*
 * Declares a single callback that receives a VerifyPhase value when notified.
 */
package app.init;

public interface PhaseListener {

    void onPhase(VerifyPhase phase);
}
