package app.daltarix.check;

import org.corelab.daltarix.Daltarix;

/**
 * Queries the state reported by {@link Daltarix}.
 */
public class DaltarixChecker {

	public static boolean isChecked() {
		// Asks Daltarix on every call; nothing is cached here.
		return Daltarix.instance.isAvailable();
	}
}
