/*
 * Two int constants, each inlined by javac into every reading class.
 */
package app.logger.anim.interpolate;

public final class DimenIds {

    public static final int dimenId = 2131232210;

    public static final int resourceIdAlt = 2131232214;
}
