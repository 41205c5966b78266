/*
 * Ad event listener for the works-detail activity. It hides the progress bar when an ad loads or
 * records an impression, and it shows a toast on load. After a dismissal it shows another ad when
 * the activity's own check still allows it, so ads can follow one another until that check fails.
 */
package com.vallarel.photo.ai.func.mine;

import android.widget.ProgressBar;

import android.view.View;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMyWorksDetailBinding;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.util.codec.codec.codec.StringDecoder;

public final class MyWorksDetailActivity$15$1 implements AdListener {
   /**
    * Activity given to the constructor; every callback reads or acts on it.
    */
   public final MyWorksDetailActivity isShowAd;

   @Override
   public void onAdClicked() {
   }

   @Override
   public void onAdDismissed() {
      // No other work happens on dismissal. If the check fails, the chain of ads simply ends here.
      if (MyWorksDetailActivity.shouldShowAd(this.isShowAd)) {
         MyWorksDetailActivity.showAd(this.isShowAd);
      }

   }

   @Override
   public void onAdImpression() {
      ActivityMyWorksDetailBinding binding = MyWorksDetailActivity.getBinding(this.isShowAd);
      ProgressBar progressBar;
      // getBinding may return null, so the bar is fetched only through a non-null binding.
      if (binding != null) {
         progressBar = binding.pb;
      } else {
         progressBar = null;
      }

      if (progressBar != null) {
         progressBar.setVisibility(View.GONE);
      }

   }

   @Override
   public void onAdLoaded(AdPayload payload) {
      // The toast text is decoded from two byte arrays, and the two flags go to U.showToast
      // unchanged.
      String message = StringDecoder.decode(new byte[]{}, new byte[]{0, 76});
      U.showToast(message, true, false);
      ActivityMyWorksDetailBinding binding = MyWorksDetailActivity.getBinding(this.isShowAd);
      ProgressBar progressBar;
      if (binding != null) {
         progressBar = binding.pb;
      } else {
         progressBar = null;
      }

      // Hidden here as well as on impression, so the bar goes away whichever callback fires first.
      if (progressBar != null) {
         progressBar.setVisibility(View.GONE);
      }

   }

   public MyWorksDetailActivity$15$1(MyWorksDetailActivity activity) {
      this.isShowAd = activity;
   }
}
