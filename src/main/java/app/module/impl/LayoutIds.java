/*
 * Exposes two layout resource ids as constants for code outside this package.
 */
package app.module.impl;

public final class LayoutIds {

    public static final int LAYOUT_ID = R.layout.layout_remove_ad;

    public static final int apmMainActivityMain = R.layout.apm_main_activity_main;

}
