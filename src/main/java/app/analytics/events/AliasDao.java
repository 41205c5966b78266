/*
 * Declares six public static final int constants on a final class that has no methods or instance
 * state.
 */
package app.analytics.events;

public final class AliasDao {
	public static final int codeOne = 2131820779;
	public static final int bindingTwo = 2131821126;
	public static final int bindingOne = 2131821124;
	public static final int keyMain = 2131820781;
	public static final int codeTwo = 2131820780;
	public static final int binding = 2131821125;
}
