/*
 * Holds one drawable resource ID as a static constant for other classes to reference.
 */
package app.ads.ui.banner;

import com.brilaria.lazyprofit.R;

public final class ResourceIds2 {
    public static final int resId = R.drawable.ic_vipbuy_back;
}
