/*
 * One int constant; readers get its value inlined at compile time.
 */
package app.logger.anim.interpolate;

public final class ColorIds {

    public static final int colorId = 2131559390;
}
