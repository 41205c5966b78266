package app.module.impl;

public final class LayoutIds {

    public static final int LAYOUT_ID = R.layout.layout_remove_ad;

}
