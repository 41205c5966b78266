/*
 * Holds one int constant, copied by javac into every class reading it.
 */
package app.logger.anim.interpolate;

public final class ButtonIds {

    public static final int buttonId = 2131886454;
}
