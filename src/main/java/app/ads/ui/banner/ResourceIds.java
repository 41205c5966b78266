/*
 * Holds two integer resource identifiers as public compile-time constants.
 */
package app.ads.ui.banner;

public final class ResourceIds {
    public static final int RES_7F06003D = 2131099709;
    
    public static final int RES_7F06003E = 2131099710;
}
