package app.ads.ui.banner;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/**
 * The goods page the VIP goods manager preloads by default (VipGoodsManager.showBanner): the VIP goods page address
 * of the shipped settings (res/values/vip.xml).
 */
public final class GoodsConfig {
    public static final Companion Companion = new Companion();
    private static final GoodsConfig instance = new GoodsConfig();

    public static final class Companion {
        public final GoodsConfig getInstance() {
            return instance;
        }
    }

    public final String getGoodsList() {
        return AppUtils.getContext().getString(R.string.vip_page_url);
    }
}
