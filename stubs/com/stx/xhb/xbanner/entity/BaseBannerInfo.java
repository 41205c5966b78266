// Stand-in for XBanner's banner item interface (com.stx.xhb.xbanner.entity.BaseBannerInfo; XBanner is not on Maven Central):
// the two members the app's banner item (app.cache.model.model2.BannerItem) implements.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
