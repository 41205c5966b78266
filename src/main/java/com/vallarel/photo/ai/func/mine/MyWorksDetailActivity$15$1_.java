/*
 * Navigation listener that, on each navigation request, puts the activity into its loading state
 * and adds one to a counter kept through AliasDao in the application context.
 */
package com.vallarel.photo.ai.func.mine;

import app.nav.NavigationListener;

import app.nav.NavigationRequest;

import shared.pageloader.core.base.util.AliasDao;

public final class MyWorksDetailActivity$15$1_ implements NavigationListener {
   public final MyWorksDetailActivity isShowAd;

   public MyWorksDetailActivity$15$1_(MyWorksDetailActivity activity) {
      this.isShowAd = activity;
   }

   @Override
   public void onNavigate(NavigationRequest request) {
      MyWorksDetailActivity.setLoading(this.isShowAd, true);
      // Increase the stored count by one
      AliasDao.setDuration(this.isShowAd.getApplicationContext(), AliasDao.duration(this.isShowAd.getApplicationContext(), 0) + 1);
   }
}
