/*
 * Mute listener that passes each mute change straight on to the player view held in the detail
 * screen's binding.
 */
package com.vallarel.photo.ai.func.mine;

import com.vallarel.photo.ai.template.widget.VideoPlayerMute;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMyWorksDetailBinding;

public final class MyWorksDetailActivity$17 implements VideoPlayerMute.MuteChangeListener {
   public final ActivityMyWorksDetailBinding isShowAd;

   @Override
   public void onMuteChanged(boolean isMuted) {
      // The player's mute state follows the toggle's reported value, not a flip of its own state.
      this.isShowAd.playerView.setMute(isMuted);
   }

   public MyWorksDetailActivity$17(ActivityMyWorksDetailBinding binding) {
      this.isShowAd = binding;
   }
}
