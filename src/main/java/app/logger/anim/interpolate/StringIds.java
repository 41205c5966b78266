/*
 * Holds one int constant, inlined by javac wherever it is read.
 */
package app.logger.anim.interpolate;

public final class StringIds {

    public static final int stringId = 2131100141;
}
