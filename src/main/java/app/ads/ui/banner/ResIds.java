/*
 * Holds two public compile-time integer constants that other code can reference.
 */
package app.ads.ui.banner;

public final class ResIds {
    public static final int imagePath = 2131886453;
    public static final int textId = 2131886715;
}
