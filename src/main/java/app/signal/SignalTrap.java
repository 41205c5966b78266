/*
 * Shared handler whose handle does nothing, so any signal it is registered for is ignored.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {

    public static final SignalTrap INSTANCE = new SignalTrap();

    private SignalTrap() { }

    @Override
    public void handle(Signal signal) { }

}
