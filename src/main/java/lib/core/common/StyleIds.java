package lib.core.common;

import com.melvozo.picpik.aigpt.cn.R;

/** Themes of the VIP purchase screen: full screen, or a panel of fixed height over the screen that opened it. */
public final class StyleIds {

    public static final int defaultTheme = R.style.VipBuyTheme;

    public static final int fixedHeightTheme = R.style.VipBuyPanelTheme;
}
