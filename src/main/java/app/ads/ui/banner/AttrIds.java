/*
 * Holds two integer attribute identifiers as public compile-time constants for lookup.
 */
package app.ads.ui.banner;

public final class AttrIds {
    public static final int ATTR_7F010068 = 2130772072;
    
    public static final int ATTR_7F010069 = 2130772073;
}
